package com.dorrivan.kream.ui.social.stylegroup;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * RecyclerView.ItemDecoration, this class is responsible for adding
 * spacing between the items in a `RecyclerView` that represents a
 * list of style groups.
 *
 * Remarks:
 *
 *   * It calculates the spacing as 10 dp by default, and applies it to the left
 * side of each item except for the first item, which is given no spacing.
 */
@StabilityInferred(parameters = 1)
public final class StyleGroupItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Computed once per decoration instance from 10 through dpIntToPx, not once per item.
     */
    public final int spacing = ViewUtilsKt.dpIntToPx(10);

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
            @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the left edge is set, and super leaves the other edges at zero. A result of zero or
        // less from getChildAdapterPosition gives no left gap.
        outRect.left = parent.getChildAdapterPosition(view) > 0 ? spacing : 0;
    }
}
