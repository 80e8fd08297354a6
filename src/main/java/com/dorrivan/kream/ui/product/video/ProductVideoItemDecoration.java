/*
 * Gives every RecyclerView item the same offsets: left and right each get sideSpacing and the
 * bottom gets bottomSpacing, while top keeps the value left by the superclass call.
 */
package com.dorrivan.kream.ui.product.video;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ProductVideoItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once per decoration instance; two items side by side are 2 × dpIntToPx(4) apart,
     * since each contributes its own side offset.
     */
    public final int sideSpacing = ViewUtilsKt.dpIntToPx(4);
    public final int bottomSpacing = ViewUtilsKt.dpIntToPx(18);

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The superclass call resets outRect first, so these assignments override only left, right
        // and bottom.
        outRect.left = outRect.right = sideSpacing;
        outRect.bottom = bottomSpacing;
    }
}
