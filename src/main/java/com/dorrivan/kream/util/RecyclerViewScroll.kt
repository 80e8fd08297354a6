package com.dorrivan.kream.util

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Smooth-scrolls recyclerView to position; snapPreference is LinearSmoothScroller's
 * (SNAP_TO_START -1, SNAP_TO_END 1, SNAP_TO_ANY 0). Nothing happens without a layout manager.
 */
fun scrollToItem(recyclerView: RecyclerView, position: Int, snapPreference: Int) {
    val layoutManager = recyclerView.layoutManager ?: return
    val scroller = object : LinearSmoothScroller(recyclerView.context) {
        override fun getHorizontalSnapPreference() = snapPreference

        override fun getVerticalSnapPreference() = snapPreference
    }
    scroller.targetPosition = position
    layoutManager.startSmoothScroll(scroller)
}

/**
 * Scrolls the list back to its first row when it is not showing it (the shop search's back press, written from its
 * caller): true when it scrolled, false when the first row already shows.
 */
fun RecyclerView.scrollToFirstPosition(): Boolean {
    if (!canScrollVertically(-1)) return false
    scrollToPosition(0)
    return true
}
