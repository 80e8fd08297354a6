/*
 * Sets spacing for raffle list rows by looking up the item behind each view. The list's adapter
 * must be a ConcatAdapter whose first child is a RaffleItem paging adapter. Rows from that adapter
 * get padding by item type, and every other row is pulled out to the parent's edges.
 */
package com.dorrivan.kream.ui.home.raffle

import android.graphics.Rect
import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

class RaffleItemDecoration : RecyclerView.ItemDecoration() {
    val horizontalOffset = 4.dpIntToPx()
    val topDividerOffset = 10.dpIntToPx()
    val verticalOffset = 12.dpIntToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // These casts throw ClassCastException if the adapters are arranged any other way.
        val concatAdapter = parent.adapter as ConcatAdapter
        val pagingAdapter =
            concatAdapter.adapters[0] as PagingDataAdapter<RaffleItem, RecyclerView.ViewHolder>
        val holder = parent.getChildViewHolder(view)
        val position = holder.bindingAdapterPosition

        // A view that has no adapter position keeps the zero offsets set by super.
        if (position == RecyclerView.NO_POSITION) return
        // The position is local to the child adapter, so it indexes the snapshot directly. Rows of
        // other adapters and null snapshot slots fall to else.
        val item =
            if (holder.bindingAdapter === pagingAdapter) pagingAdapter.snapshot()[position] else null
        when {
            item is RaffleItem.DefaultItem -> {
                outRect.right = horizontalOffset
                outRect.left = horizontalOffset
                outRect.bottom = verticalOffset
                outRect.top = verticalOffset
            }

            item is RaffleItem.LoadingRaffleItem -> {
                outRect.right = horizontalOffset
                outRect.left = horizontalOffset
                outRect.bottom = verticalOffset
                outRect.top = verticalOffset
            }

            item is RaffleItem.QuickFiltersItem -> {
                outRect.right = horizontalOffset
                outRect.left = horizontalOffset
                outRect.top = topDividerOffset
                outRect.bottom = 0
            }

            else -> {
                // Negative offsets cancel the parent's padding so the row spans the full width,
                // e.g. paddingStart 16px gives left -16.
                outRect.left = -parent.paddingStart
                outRect.right = -parent.paddingEnd
                outRect.bottom = 0
                outRect.top = 0
            }
        }
    }
}
