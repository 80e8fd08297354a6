package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspends until the tab flow completes; each result reaches TabCollector.
 */
suspend fun StyleGroupFeedViewModel.observeTabs() {
    getSocialTabRepository()
        .styleTabResultFlow()
        .filterNotNull()
        .collect(TabCollector(this))
}
