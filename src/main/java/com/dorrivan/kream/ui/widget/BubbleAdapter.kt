package com.dorrivan.kream.ui.widget

/**
 * Written from its user (FastScroller, which shows a bubble over the list while its thumb is
 * dragged): an adapter that can label the item at a position.
 */
interface BubbleAdapter {
    fun getLabel(position: Int): String
}
