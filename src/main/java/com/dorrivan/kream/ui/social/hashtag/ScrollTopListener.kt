/*
 * Keeps the floating button's extended state matching whether the list is at its top, calling the
 * view model only on mismatch.
 */
package com.dorrivan.kream.ui.social.hashtag

import app.ui.binding.FabListBinding

/**
 * Notifies the view model when the list's at-top state differs from the button's.
 */
class ScrollTopListener(private val fragment: HashTagFeedFragment) :
    androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Without upward room to scroll, the list counts as at top.
        val atTop = !recyclerView.canScrollVertically(-1)
        val binding = fragment.binding as FabListBinding
        if (binding.actionButton.isExtended() != atTop) {
            HashTagFeedFragment.viewModelOf(fragment).updateFabState(atTop)
        }
    }
}
