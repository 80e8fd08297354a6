/*
 * Spaces grid and staggered-grid items evenly: each item narrower than the full width gets left
 * and right insets that add up to equal gaps between columns, and items past the first row get
 * topSpacing above. Any other layout manager or layout params throws IllegalStateException.
 */
package com.dorrivan.kream.util;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public final int topSpacing;

    public GridSpacingDecoration(int spacing, int topSpacing) {
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(
            @NotNull Rect rect,
            @NotNull View view,
            @NotNull RecyclerView recyclerView,
            @NotNull RecyclerView.State state
    ) {
        final var layoutManager = recyclerView.getLayoutManager();
        final int column, spanCount;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            throw new IllegalStateException("Check LayoutManager".toString());
        }
        final var layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            final var gridParams = (GridLayoutManager.LayoutParams) layoutParams;
            // Full-width items get no offsets at all, not even topSpacing.
            if (gridParams.getSpanSize() == spanCount) {
                return;
            }
            column = gridParams.getSpanIndex();
        } else if (layoutParams instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) {
            final var staggeredParams =
                    (androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (staggeredParams.isFullSpan()) {
                return;
            }
            column = staggeredParams.getSpanIndex();
        } else {
            throw new IllegalStateException("check LayoutManager".toString());
        }
        // With spacing 30 and 3 spans, columns 0, 1, 2 get left 0, 10, 20 and right 20, 10, 0:
        // every inner gap is 30 and the outer edges stay 0.
        rect.left = (column * this.spacing) /
                spanCount;
        rect.right = this.spacing -
                ((column + 1) * this.spacing) /
                        spanCount;
        // The first row is taken as positions below spanCount, e.g. 0 to 2 with 3 spans; it counts
        // positions, not span sizes.
        rect.top = (recyclerView.getChildAdapterPosition(view) < spanCount) ?
                0 : this.topSpacing;
    }
}
