/*
 * Stateless selector that takes only the refresh load state out of combined paging load states.
 */
package com.dorrivan.kream.ui.transaction

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
