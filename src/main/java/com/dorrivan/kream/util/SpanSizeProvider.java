/*
 * Lets a function choose how many grid columns each adapter position takes. getSpanSize passes the
 * position and the layout manager's span count, read fresh on every call, so the function could
 * return that count for a full-width row or 1 for a single cell.
 */
package com.dorrivan.kream.util;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SpanSizeProvider
        extends GridLayoutManager.SpanSizeLookup {

    @NotNull
    public final Function2<
            Integer, Integer, Integer
            > spanSizeFunction;

    @NotNull
    public final GridLayoutManager gridLayoutManager;

    public SpanSizeProvider(
            @NotNull Function2<? super Integer, ? super Integer, Integer> spanSizeFunction,
            @NotNull GridLayoutManager gridLayoutManager
    ) {
        this.spanSizeFunction =
                (Function2<Integer, Integer, Integer>) spanSizeFunction;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return this.spanSizeFunction
                .invoke(position, this.gridLayoutManager.getSpanCount());
    }
}
