package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.search.SearchResultFragment

/**
 * Calls back into the parent search result fragment, if this fragment is hosted by one.
 */
class ParentRefreshRunnable(private val fragment: SearchStyleFragment) : Runnable {

    override fun run() {
        val parent = fragment.parentFragment
        val searchResultFragment = if (parent is SearchResultFragment) parent else null

        // Does nothing when there is no parent or the parent is not a SearchResultFragment.
        searchResultFragment?.updateAppBarScrollFlags()
    }
}
