/*
 * Sets horizontal spacing around RecyclerView items: edgeSpacing before the first item and after
 * the last one, and itemSpacing before every other item. Both values are pixel counts from
 * dpIntToPx, computed once per decoration.
 */
package com.dorrivan.kream.ui.social.post.write;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PostItemDecoration extends RecyclerView.ItemDecoration {
    public final int edgeSpacing = ViewUtilsKt.dpIntToPx(16);
    public final int itemSpacing = ViewUtilsKt.dpIntToPx(8);

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed can report RecyclerView.NO_POSITION (-1). It is not 0, so it takes
        // the itemSpacing branch.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edgeSpacing : itemSpacing;
        int itemCount = 0;
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, itemCount stays 0 and the last index is -1, so only a position of -1
        // gets the trailing edge.
        if (adapter != null) itemCount = adapter.getItemCount();
        // With 3 items, positions 0, 1 and 2 get left offsets edge, item, item and right offsets
        // 0, 0, edge. A single item gets edgeSpacing on both sides.
        outRect.right = position == itemCount - 1 ? edgeSpacing : 0;
    }
}
