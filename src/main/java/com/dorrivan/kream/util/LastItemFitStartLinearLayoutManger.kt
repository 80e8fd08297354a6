/*
 * Pads the end of a RecyclerView after each layout so that its last item can be scrolled up to the
 * list's start. onLayoutCompleted looks for the last adapter item among the attached children and
 * stores its length in lastItemOffset. It then sets the padding to the view's size minus that
 * length: bottom padding when scrolling vertically, and the third (right) padding argument when
 * scrolling horizontally.
 */
package com.dorrivan.kream.util

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [LinearLayoutManager] that, after each layout, pads the end of the [RecyclerView] so that
 * the last item can be scrolled up to the start of the list.
 */
class LastItemFitStartLinearLayoutManger(private val recyclerView: RecyclerView, context: Context) :
    LinearLayoutManager(context) {
    /**
     * Length of the last item along the scroll axis, including its leading and trailing margins;
     * it is 0 when that item is not laid out.
     */
    private var lastItemOffset = 0

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        var hasLastItem = false
        // Only attached children are checked, so the last item is measured only while it is
        // currently laid out.
        for (i in (0 until childCount)) {
            val it = getChildAt(i)!!
            if (recyclerView.getChildAdapterPosition(it) == itemCount - 1) {
                val itemLength: Int
                val lastItemMarginDp: Int
                if (canScrollVertically()) {
                    itemLength =
                        it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
                    lastItemMarginDp =
                        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                } else {
                    itemLength =
                        it.width + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
                    lastItemMarginDp =
                        (it.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                }
                // Example: a 120px tall item with topMargin 8 and bottomMargin 16 gives 144.
                lastItemOffset = itemLength + lastItemMarginDp
                hasLastItem = true
            }
        }
        // With the last item off screen no length is known, so the padding becomes the full view
        // size.
        if (!hasLastItem) {
            lastItemOffset = 0
        }
        if (itemCount > 0) {
            // Example: a 1000px tall RecyclerView with an offset of 144 gets 856 bottom padding;
            // max keeps the padding at 0 when the item is longer than the view.
            val fitStartSpace =
                kotlin.math.max((if (canScrollVertically()) recyclerView.height else recyclerView.width) - lastItemOffset,
                    0)
            if (canScrollVertically()) {
                // The padding is set only when it differs, which avoids changing the view on every
                // layout pass that already has the right value.
                if (recyclerView.paddingBottom != fitStartSpace) {
                    recyclerView.setPadding(recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        recyclerView.paddingRight,
                        fitStartSpace)
                }
            } else {
                if (recyclerView.paddingEnd != fitStartSpace) {
                    recyclerView.setPadding(recyclerView.paddingLeft,
                        recyclerView.paddingTop,
                        fitStartSpace,
                        recyclerView.paddingBottom)
                }
            }
        }
    }
}
