/*
 * Reports which page a SnapHelper-driven RecyclerView has settled on to an OnPageChangedListener.
 * Horizontal lists recompute the snapped position on every scroll callback. Vertical lists
 * recompute it only when scrolling goes idle, or on a scroll made before any page is known. In
 * circular mode the copies at both ends are mapped to the real edge pages. setCurrentPage drops
 * repeated values and reports the first page only when notifyOnInit is set.
 */
package com.dorrivan.kream.ui.widget

import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

open class SnapPageScrollListener(
    private val snapHelper: SnapHelper,
    @Orientation2
    private val orientation: Int,
    private val notifyOnInit: Boolean,
    private val circular: Boolean,
    private val listener: OnPageChangedListener
) : RecyclerView.OnScrollListener() {
    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }

    /**
     * -1 equals RecyclerView.NO_POSITION, meaning no page has been seen yet.
     */
    private var currentPage = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (orientation == VERTICAL && newState == RecyclerView.SCROLL_STATE_IDLE) {
            setCurrentPage(getSnapPosition(recyclerView))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (orientation == HORIZONTAL || !hasCurrentPage()) setCurrentPage(this.getSnapPosition(recyclerView))
    }

    fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        // For example, with 6 items, position 0 maps to 4 and position 5 maps to 1.
        return if (this.circular) {
            if (layoutManager.itemCount > 1) {
                val pos = layoutManager.getPosition(snapView)
                // in a circular list the first and last items are copies of the real edge pages
                return when (pos) {
                    0 -> layoutManager.itemCount - 2
                    layoutManager.itemCount - 1 -> 1
                    else -> pos
                }
            } else {
                layoutManager.getPosition(snapView)
            }
        } else layoutManager.getPosition(snapView)
    }

    fun hasCurrentPage(): Boolean {
        return currentPage != RecyclerView.NO_POSITION
    }

    fun setCurrentPage(page: Int) {
        // A NO_POSITION result after a page was set is still reported, and it clears the current
        // page.
        if (this.currentPage == page) return
        if (notifyOnInit && !hasCurrentPage()) listener.onPageChanged(page)
        else if (hasCurrentPage()) listener.onPageChanged(page)
        this.currentPage = page
    }

    interface OnPageChangedListener {
        fun onPageChanged(page: Int)
    }

    /**
     * Lets lint check that only HORIZONTAL or VERTICAL is passed as orientation.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(HORIZONTAL, VERTICAL)
    annotation class Orientation2
}
