/*
 * Holds one TextSelectionColors built at class load, with both of its colours set to the value of
 * Color.b.s(); the getter returns that same instance on every call.
 */
package com.dorrivan.kream.ui.theme;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

public final class KreamTextSelectionColors {
	@NotNull
	public static final TextSelectionColors textSelectionColors;

	static {
		Color.a_2 companion = Color.b;
		textSelectionColors = new TextSelectionColors(companion.s(), companion.s(), null);
	}

	@NotNull
	public static final TextSelectionColors getTextSelectionColors() {
		return textSelectionColors;
	}
}
