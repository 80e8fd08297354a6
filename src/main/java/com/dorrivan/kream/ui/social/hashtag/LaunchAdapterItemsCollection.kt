package com.dorrivan.kream.ui.social.hashtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow with an [AdapterItemsCollector] while the owner is at least in [state].
 */
suspend fun LifecycleOwner.launchAdapterItemsCollection(
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: HashTagFeedFragment
) {
    // Collection is cancelled below state and restarts with a fresh collect each time.
    repeatOnLifecycle(state) {
        flow.collect(AdapterItemsCollector(this, fragment))
    }
}
