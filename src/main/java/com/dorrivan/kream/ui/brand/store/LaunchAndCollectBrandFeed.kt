/*
 * Collects the flow only while the lifecycle is at least the given state; repeatOnLifecycle
 * cancels collection below it and restarts it on return.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.launchAndCollectBrandFeed(
    state: Lifecycle.State,
    flow: Flow<T>,
    fragment: BrandStoreFeedFragment,
) {
    repeatOnLifecycle(state) {
        collectWishFlow(flow, fragment)
    }
}
