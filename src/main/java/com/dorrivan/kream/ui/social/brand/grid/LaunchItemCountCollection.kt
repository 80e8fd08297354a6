/*
 * Runs an ItemCountCollector over the given flow while the owner is at least minActiveState;
 * collection is cancelled below that state and restarted when it returns.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun BrandFeedGridFragment.launchItemCountCollection(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: BrandFeedGridFragment,
) {
    // Suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        flow.collect(ItemCountCollector(this, fragment))
    }
}
