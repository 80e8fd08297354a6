package com.dorrivan.kream.ui.widget.compose.common;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonComposablesKt {
    /**
     * Callers must pass a non-null composer, since both calls below use it without any check.
     */
    @Composable
    public static final void showPlaceholder(@NotNull final String title, @NotNull final String description, @Nullable Composer composer, final int changed) {
        // Emits no UI; only the composer calls keyed to this function remain.
        composer.O(-1117498996);
        composer.p0();
    }
}
