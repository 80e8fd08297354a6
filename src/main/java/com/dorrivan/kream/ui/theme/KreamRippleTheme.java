package com.dorrivan.kream.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f_2;
import androidx.compose.runtime.z0_2;
import androidx.compose.ui.graphics.w1_2;

import org.jetbrains.annotations.NotNull;

import pv.k_2;

/**
 * Ripple theme whose alphas are all zero, so a ripple draws nothing visible whatever colour a()
 * returns.
 */
@z0_2
public final class KreamRippleTheme
implements RippleTheme {
	public static final int Version = 0;

	@NotNull
	public static final KreamRippleTheme Instance = new KreamRippleTheme();

	@Override
	@f_2
	public long a(@k_2 Composer composer, int n) {
		composer.O(-932155555);
		long l = w1_2.b.s();
		composer.p0();
		return l;
	}

	@Override
	@f_2
	@NotNull
	public RippleAlpha b(@k_2 Composer composer, int n) {
		composer.O(-1455891486);
		// Zero for the dragged, focused, hovered and pressed states, so no interaction shows a
		// ripple.
		RippleAlpha alpha = new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f);
		composer.p0();
		return alpha;
	}
}
