/*
 * Picks the refresh load state out of the combined paging load states and ignores prepend and
 * append.
 */
package com.dorrivan.kream.ui.social.product.grid

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object ProductFeedGridRefreshSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(load: CombinedLoadStates): LoadState =
        load.refresh
}
