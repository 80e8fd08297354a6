/*
 * Reduces combined paging load states to the refresh state alone, ignoring prepend and append.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

// Selects the refresh load state.
internal object BrandStoreFeedRefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
