package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the tab flow completes; each result reaches TabCollector.
 */
suspend fun StyleGroupFeedViewModel.observeTabs() {
    getSocialTabRepository()
        .styleTabResultFlow()
        .t0()
        .collect(TabCollector(this))
}
