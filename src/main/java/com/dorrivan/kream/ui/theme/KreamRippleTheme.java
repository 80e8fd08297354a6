/*
 * Compose ripple theme kept as one stateless shared instance. a() returns the value of Color.b.s()
 * whatever the content colour, and b() returns a RippleAlpha whose four alphas are all 0.0f, so no
 * ripple state adds any opacity. Neither method reads its int argument.
 */
package com.dorrivan.kream.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@Immutable
public final class KreamRippleTheme
implements RippleTheme {
	public static final int Version = 0;

	@NotNull
	public static final KreamRippleTheme Instance = new KreamRippleTheme();

	@Override
	@Composable
	public long a(@Nullable Composer composer, int n) {
		composer.O(-932155555);
		long l = Color.b.s();
		composer.p0();
		return l;
	}

	@Override
	@Composable
	@NotNull
	public RippleAlpha b(@Nullable Composer composer, int n) {
		composer.O(-1455891486);
		RippleAlpha alpha = new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f);
		composer.p0();
		return alpha;
	}
}
