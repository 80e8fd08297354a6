/*
 * Sets per-row offsets for the raffle list by reading the row type from the adapter's current list
 * at the view's adapter position. The name, info and brand-shortcut header rows stretch edge to
 * edge by negating the parent's horizontal padding. Every other row gets equal side gaps and a
 * bottom gap.
 */
package com.dorrivan.kream.ui.product.raffle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.dpIntToPx

class RaffleItemDecoration : RecyclerView.ItemDecoration() {
    private val horizontalSpacing = dpIntToPx(4)
    private val verticalSpacing = dpIntToPx(8)
    private val shortcutBottomSpacing = dpIntToPx(10)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps the offsets the super call set and never indexes
        // the list.
        if (position == -1) {
            return
        }
        // The cast assumes a ListAdapterDelegate adapter; any other adapter throws
        // ClassCastException here.
        val adapter = parent.adapter as ListAdapterDelegate<*>
        // Header items span the full width by cancelling the parent's horizontal padding
        when (adapter.currentList[position]) {
            is ProductRaffleItem.ProductNameItem -> {
                outRect.left = -parent.paddingStart
                outRect.right = -parent.paddingEnd
                outRect.bottom = 0
            }

            is ProductRaffleItem.ProductRaffleInfoItem -> {
                outRect.left = -parent.paddingStart
                outRect.right = -parent.paddingEnd
                outRect.bottom = 0
            }

            is ProductRaffleItem.BrandFeedShortcutItem -> {
                outRect.left = -parent.paddingStart
                outRect.right = -parent.paddingEnd
                // Only the shortcut header gets a bottom gap; the other two headers sit flush with
                // the row below.
                outRect.bottom = shortcutBottomSpacing
            }

            else -> {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.bottom = verticalSpacing
            }
        }
    }
}
