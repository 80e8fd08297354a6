/*
 * Adds horizontal gaps between chips in a RecyclerView: a 5 dp gap on the left of every chip
 * except the first, and on the right of the last.
 */
package com.dorrivan.kream.ui.cs;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ChipSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int STABLE = 0x0;
    public final int spacing = ViewUtilsKt.dpIntToPx(5);

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        outRect.left = position == 0 ? 0 : spacing;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int size = adapter == null ? 0 : adapter.getItemCount();
        // size is decremented to the last index before comparing, so with 4 items only position 3
        // gets the trailing gap.
        outRect.right = position == --size ? spacing : 0;
    }
}
