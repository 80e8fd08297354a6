package com.dorrivan.kream.ui.shop.search

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.hideSoftInput

/**
 * The shop search grid's scroll listener (written from its caller, the fragment): a drag of the list closes the
 * keyboard, as the app's search lists do; [kind] only numbers the caller's form.
 */
class SearchListScrollListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: Fragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.hideSoftInput()
    }
}
