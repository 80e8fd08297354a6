/*
 * Gives each shortcut a left and bottom offset, picking one of two size pairs from the
 * isLargeScreen flag of the container item currently bound to the given holder.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListSectionBinding
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.BindingViewHolder

class ShortcutItemOffsetDecoration(
    private val holder: BindingViewHolder<HomeCollectionAdapterItem.HomeHorizontalShortcutContainerItem, ListSectionBinding>,
    private val unselectedHorizontalGap: Int,
    private val loadingTopOffset: Int,
    private val loadingBottomOffset: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Read on every call rather than stored, so rebinding the container to another item
        // changes the offsets at the next layout pass.
        val loading = holder.item.isLargeScreen
        outRect.left =
            if (loading) unselectedHorizontalGap else loadingTopOffset
        outRect.bottom =
            if (loading) loadingBottomOffset else unselectedHorizontalGap
    }
}
