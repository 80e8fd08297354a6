/*
 * Reacts to paging refresh states while the fragment's view is at least in the given lifecycle
 * state, and collects anew each time the view returns to that state. A finished refresh ends the
 * swipe-refresh indicator and returns the grid to the top. A failed refresh is converted and
 * handled with a retry action.
 */
package com.dorrivan.kream.ui.social.product.grid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.Flow

suspend fun ProductFeedGridFragment.collectRefreshStates(
    liveData: Flow<CombinedLoadStates>,
    state: Lifecycle.State
) {
    val self = this
    self.viewLifecycleOwner.repeatOnLifecycle(state) {
        liveData.collect {
            when (it.refresh) {
                is LoadState.Loading -> {
                    // just do nothing
                }
                is LoadState.NotLoading -> {
                    // This is true only when the previous emission was Loading, so a later
                    // NotLoading emission that follows another NotLoading does not scroll again.
                    if (isRefreshRequestedOf()) {
                        getProductFeedGridViewModelOf().showSwipeRefresh(false)
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                is LoadState.Error -> {
                    (it.refresh as LoadState.Error).error
                        .fromThrowable()
                        .handleError(onRetry = refreshErrorAction())
                }
            }
            // remembered so the next NotLoading state hides the refresh and scrolls to the top
            setRefreshRequestedOf(it.refresh is LoadState.Loading)
        }
    }
}
