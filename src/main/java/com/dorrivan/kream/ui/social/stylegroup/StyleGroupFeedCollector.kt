/*
 * Reacts to the refresh part of each CombinedLoadStates: an error hides the swipe-refresh
 * indicator, and a finished load notifies the social view model with the tab id. The
 * isAdapterReady flag records whether the previous refresh state was Loading, so the indicator,
 * scroll and visibility reset run only on a Loading to NotLoading transition.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StyleGroupFeedCollector (
    private val coroutineScope: CoroutineScope,
    private val fragment: StyleGroupFeedFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        val loadState = value.refresh
        when (loadState) {
            is LoadState.Error -> {
                fragment.styleGroupFeedViewModel.showSwipeRefresh(false)
            }
            is LoadState.NotLoading -> {
                fragment.socialViewModel.onFeedRefreshed(fragment.styleGroupFeedViewModel.tabId)
                // A refresh has just finished: jump back to the top of the list
                if (fragment.isAdapterReady) {
                    fragment.styleGroupFeedViewModel.showSwipeRefresh(false)
                    fragment.binding.primaryList.O1(0)
                    fragment.adapter.resetVisibleItems(fragment.binding.primaryList)
                    fragment.adapter.scheduleVisibilityCheck(fragment.binding.primaryList)
                }
            }
            LoadState.Loading -> Unit
        }
        // For example, Loading then NotLoading then NotLoading runs the reset once, because the
        // second NotLoading sees the flag already set to false.
        fragment.isAdapterReady = value.refresh is LoadState.Loading
    }
}
