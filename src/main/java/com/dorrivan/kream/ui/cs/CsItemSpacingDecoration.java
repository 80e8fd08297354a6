/*
 * Sets the top offset of each form row in a RecyclerView by the type of item at its position in
 * the adapter's current list. Section titles get a larger gap, seven listed row types get 8 dp,
 * and anything else gets none; left, right and bottom stay zero.
 */
package com.dorrivan.kream.ui.cs;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.ui.common.cs.FormItem;

import com.dorrivan.kream.util.ListAdapterDelegateKt;
import com.dorrivan.kream.util.ViewUtilsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CsItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int STABLE = 0x0;

    public final int itemSpacing = ViewUtilsKt.dpIntToPx(8);
    public final int firstItemTopSpacing = ViewUtilsKt.dpIntToPx(10);
    public final int largeTopSpacing = ViewUtilsKt.dpIntToPx(28);


    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildViewHolder(view).getAbsoluteAdapterPosition();

        // A view being removed or not yet bound has no adapter position, so its offsets are left
        // as super set them.
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        List<?> list = ListAdapterDelegateKt.pickAbsoluteAdapterSnapshot(adapter);

        // Indexes the list picked from the adapter with the absolute adapter position, so the
        // decoration relies on that list and the adapter agreeing on positions.
        Object item = list.get(position);


        if (item instanceof FormItem.SectionTitleItem) {
            // A section title at position 0 gets 10 dp above it, while any later section title
            // gets 28 dp to separate it from the section before.
            outRect.set(0, position == 0 ? firstItemTopSpacing : largeTopSpacing, 0, 0);
        } else if (item instanceof FormItem.TypeSelectorViewItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.OrderItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.DefaultTextFieldItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.DefaultTextViewItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.DefaultImageFieldItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.TextFieldItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else if (item instanceof FormItem.ProductItem) {
            outRect.set(0, itemSpacing, 0, 0);
        } else {
            outRect.set(0,0,0,0);
        }
    }
}
