/*
 * Collects the flow through a WishFlowCollector, suspending the caller until the flow ends or is
 * cancelled.
 */
package com.dorrivan.kream.ui.brand.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.collectWishFlow(flow: Flow<T>, fragment: BrandStoreFeedFragment) {
    flow.collect(WishFlowCollector(this, fragment))
}
