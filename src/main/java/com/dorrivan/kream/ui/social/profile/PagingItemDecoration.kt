/*
 * Gives vertical spacing to the items of a RecyclerView backed by a PagingDataAdapterDelegate. For
 * each child it reads the item at the child's adapter position from the adapter's snapshot, then
 * sets top and bottom offsets for feed and loading items and zero offsets for every other item.
 */
package com.dorrivan.kream.ui.social.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.dpIntToPx

/**
 * ItemDecoration spacing the feed and loading items of a paging adapter.
 */

open class PagingItemDecoration(
    val topSpacing: Int = 8.dpIntToPx(),
    private val bottomSpacing: Int = 18.dpIntToPx()
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPos = parent.getChildAdapterPosition(view)
        // NO_POSITION means the view has no adapter position, so its offsets are left exactly as
        // super set them.
        if (adapterPos != RecyclerView.NO_POSITION) {
            with(outRect) {
                // The adapter must be a PagingDataAdapterDelegate and the snapshot entry must be a
                // SocialItem, or these casts throw.
                val itemViewType =
                    (parent.adapter as PagingDataAdapterDelegate<*>).snapshot()[adapterPos] as SocialItem
                when (itemViewType) {
                    is SocialItem.FeedItem,
                    is SocialItem.LoadingItem -> set(0, topSpacing, 0, bottomSpacing)
                    else -> set(0, 0, 0, 0)
                }
            }
        }
    }
}
