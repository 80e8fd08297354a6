/*
 * Handles each paging load-state update for the watch list: it stops the pull-to-refresh spinner,
 * scrolls to the top once a refresh is no longer loading, and then decides whether the progress
 * bar shows.
 */
package com.dorrivan.kream.ui.watch

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dorrivan.kream.util.setVisible
import kotlinx.coroutines.flow.FlowCollector
import watchlist.WatchItem

class ViewStateCollector(val fragment: WatchFragment) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh !is LoadState.Loading) fragment.binding.apply {
            swipeRefresh.isRefreshing = false
            recyclerView.scrollToPosition(0)
        }

        val items = fragment.adapter.snapshot()
        // True only during a refresh loading state, with no loading item in the list and no
        // pull-to-refresh spinner running. Any non-loading refresh hides the bar.
        val showLoading = !items.any { it is WatchItem.Loading } && value.refresh is LoadState.Loading
                && !fragment.binding.swipeRefresh.isRefreshing
        fragment.binding.loadingProgressBar.setVisible(showLoading)
    }
}
