/*
 * Gives unpinned feed items and headers 8dp above and 20dp below; every other item, and any view
 * without an adapter position, gets no offset.
 */
package com.dorrivan.kream.ui.social.popular.list

import android.graphics.Rect
import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.dpToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Both spacings are computed once at construction, not on each layout pass.
     */
    private val topSpacing = dpToPx(8)
    private val bottomSpacing = dpToPx(20)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // item views are expected to carry RecyclerView layout params
        view.layoutParams as RecyclerView.LayoutParams
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps the empty rect set above.
        if (position == RecyclerView.NO_POSITION) return
        val item = (parent.adapter as PagedListAdapter<SocialItem, RecyclerView.ViewHolder>).currentList!![position]!!
        // && binds tighter than ||, so the test reads (unpinned FeedItem) or Header; a pinned
        // FeedItem gets zero offsets.
        if (position != RecyclerView.NO_POSITION && (item is SocialItem.FeedItem && !item.pinned || item is SocialItem.Header)) {
            outRect.set(0, topSpacing, 0, bottomSpacing)
        }
        else {
            outRect.setEmpty()
        }
    }
}
