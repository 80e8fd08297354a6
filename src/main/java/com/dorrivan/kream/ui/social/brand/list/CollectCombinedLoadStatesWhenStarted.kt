/*
 * Collects the load-state flow only while the owner's lifecycle is at least minState, and forwards
 * each value to the fragment's handler.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow

private suspend inline fun LifecycleOwner.collectCombinedLoadStatesWhenStarted(
    brandFeedListFragment: BrandFeedListFragment,
    minState: Lifecycle.State,
    flow: Flow<CombinedLoadStates>
) {
    // repeatOnLifecycle cancels collection when the lifecycle drops below minState and starts a
    // fresh collection when it returns.
    repeatOnLifecycle(minState) {
        flow.collectCombinedLoadStates(brandFeedListFragment)
    }
}
