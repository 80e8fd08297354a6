/*
 * Immutable pair of a filter label and whether it is selected; both fields are final and set only
 * by the constructor, and the getters return them unchanged.
 */
package com.dorrivan.kream.ui.common.cs;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class CsFilterItem {
    public static final int STABLE = 0x0;

    @NotNull
    public final String text;

    public final boolean selected;

    public CsFilterItem(@NotNull String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    @NotNull
    public final String getText() {
        return text;
    }

    public final boolean getSelected() {
        return selected;
    }
}
