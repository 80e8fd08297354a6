/*
 * Feeds each non-null tabState value to a TabCollector for this view model.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

suspend fun StyleGroupFeedViewModel.observeTabs() {
    socialTabRepository
        .tabState
        .filterNotNull()
        .collect(TabCollector(this))
}
