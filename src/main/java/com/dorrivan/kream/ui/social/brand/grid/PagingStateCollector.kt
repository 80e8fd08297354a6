/*
 * Reacts to each CombinedLoadStates emission: errors go through handleError with
 * BrandFeedGridErrorHandler, and a finished load after a refresh stops the spinner. The fragment's
 * refreshing flag carries state between emissions.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PagingStateCollector<T : CombinedLoadStates>(
    private val scope: CoroutineScope,
    private val fragment: BrandFeedGridFragment,
) : FlowCollector<T> {

    override suspend fun emit(loadStates: T) {
        val state = loadStates.e()
        when (state) {
            is LoadState.Error -> {
                state.error.fromThrowable().handleError(
                    handler = BrandFeedGridErrorHandler(fragment)
                )
            }
            is LoadState.NotLoading -> {
                // This fires only on the first NotLoading after a Loading emission, because
                // refreshing holds the previous state.
                if (fragment.refreshing) {
                    fragment.viewModel.showSwipeRefresh(false)
                    fragment.binding.recyclerView.O1(0)
                }
            }
            LoadState.Loading -> {
            }
        }
        // Set after the when, so the next emission can see that a load just ended.
        fragment.refreshing = loadStates.e() is LoadState.Loading
    }
}
