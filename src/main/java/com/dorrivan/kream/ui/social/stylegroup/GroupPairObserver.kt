package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the style group flow completes; each result reaches GroupPairCollector.
 */
suspend fun StyleGroupFeedViewModel.observeGroupPairs() {
    getSocialTabRepository()
        .styleGroupResultFlow()
        .t0()
        .collect(GroupPairCollector(this))
}
