/*
 * A TextToolbar that never shows anything: hide and showMenu do nothing, and getStatus returns
 * Hidden on every call, so Compose text that uses it gets no selection menu.
 */
package com.dorrivan.kream.ui.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;

import androidx.compose.ui.geometry.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class NoOpTextToolbar
implements TextToolbar {
	public static final int Version = 0;

	@NotNull
	public static final NoOpTextToolbar Instance = new NoOpTextToolbar();

	@NotNull
	public static final TextToolbarStatus hiddenStatus = TextToolbarStatus.Hidden;

	@Override
	public void hide() {
	}

	@Override
	@NotNull
	public TextToolbarStatus getStatus() {
		return hiddenStatus;
	}

	/**
	 * The rectangle is ignored and the four callbacks are never invoked, so no menu action runs
	 * through this toolbar.
	 */
	@Override
	public void showMenu(@NotNull Rect rect, @Nullable Function0<Unit> firstCallback, @Nullable Function0<Unit> secondCallback, @Nullable Function0<Unit> thirdCallback, @Nullable Function0<Unit> fourthCallback) {
	}
}
