/*
 * Feeds paging load states into a PagingStateCollector only while the owner is at least
 * minActiveState, cancelling below that state and restarting when it is reached again.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow

internal suspend fun BrandFeedGridFragment.launchPagingStateCollection(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<CombinedLoadStates>,
    fragment: BrandFeedGridFragment,
) {
    // Suspends until the owner is destroyed, so callers run it in its own coroutine.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(PagingStateCollector(this, fragment))
    }
}
