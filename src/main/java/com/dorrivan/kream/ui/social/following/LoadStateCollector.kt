/*
 * Reacts only to the refresh part of paging load states. When a refresh finishes, it loads the
 * following view model's current page through the social view model, stops the pull-to-refresh
 * spinner and scrolls the list. On error, it only stops the spinner.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadStateCollector(
    private val scope: CoroutineScope,
    private val fragment: FollowingFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadState: CombinedLoadStates) {
        val binding = fragment.binding
        when (loadState.refresh) {
            is LoadState.NotLoading -> {
                fragment.socialViewModelOf().loadPage(fragment.followingViewModelOf().currentPage)
                // Read before clearing, so the scroll runs only when the spinner had been showing.
                val isRefreshing = binding.refreshLayout.isRefreshing
                binding.refreshLayout.isRefreshing = false
                if (isRefreshing) {
                    binding.list.scrollWithDecreasingSpeed()
                }
            }
            is LoadState.Error -> {
                binding.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }
}
