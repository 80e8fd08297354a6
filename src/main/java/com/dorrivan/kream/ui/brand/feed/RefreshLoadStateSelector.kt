/*
 * Picks only the refresh load state out of the combined paging load states, ignoring prepend and
 * append.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
  override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.refresh
}
