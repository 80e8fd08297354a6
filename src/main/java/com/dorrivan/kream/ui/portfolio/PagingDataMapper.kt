/*
 * Exposes the call e() on CombinedLoadStates as a function value yielding a LoadState.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates

internal object PagingDataMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.e()
}
