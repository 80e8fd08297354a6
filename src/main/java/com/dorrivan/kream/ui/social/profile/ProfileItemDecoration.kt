/*
 * Sets per-item offsets for a profile list laid out in a staggered grid, choosing the spacing from
 * the type of the item at each child's position in the adapter's absolute snapshot. Feed, loading
 * and product tag items are grid cells and get side, top and bottom gaps. Sorting items and all
 * other rows get negative horizontal offsets the size of the parent's padding, and sorting items
 * also get their own bottom gap.
 */
package com.dorrivan.kream.ui.social.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import annotations.MethodMarker
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.pickAbsoluteAdapterSnapshot

/**
 * RecyclerView ItemDecoration for the social profile item list.
 */

open class ProfileItemDecoration(
    private val topSpacing: Int = 12.dpIntToPx(),
    private val bottomSpacing: Int = 8.dpIntToPx()
) :
    RecyclerView.ItemDecoration() {
    /**
     * The same value is applied on the left and on the right of every grid cell, so two
     * neighbouring cells end up twice this value apart.
     */
    private val sideSpacing: Int = 4.dpIntToPx()

    @MethodMarker
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPos = parent.getChildAdapterPosition(view)
        if (adapterPos != RecyclerView.NO_POSITION) {
            parent.adapter?.let { adapter ->
                with(outRect) {
                    set(0, 0, 0, 0)
                    val items = adapter.pickAbsoluteAdapterSnapshot<SocialItem, _>()
                    // A position at or past the snapshot's size keeps the zero offsets set above
                    // and is never used as an index.
                    if (adapterPos < items.size) {
                        when (val item = items[adapterPos]) {
                            is SocialItem.FeedItem,
                            is SocialItem.LoadingItem,
                            is SocialItem.ProductTagItem -> {
                                // Grid items get side, top and bottom spacing. When spanIndex gives -1
                                // they get none.
                                when ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex) {
                                    -1 -> {
                                        set(0, 0, 0, 0)
                                    }
                                    else -> {
                                        set(sideSpacing, topSpacing, sideSpacing, bottomSpacing)
                                    }
                                }
                            }
                            is SocialItem.SortingItem -> {
                                // Cancel out the parent's horizontal padding.
                                set(parent.paddingStart.unaryMinus(), 0, parent.paddingEnd.unaryMinus(), item.topPadding)

                            }
                            else -> {
                                // Cancel out the parent's horizontal padding.
                                set(parent.paddingStart.unaryMinus(), 0, parent.paddingEnd.unaryMinus(), 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
