package com.dorrivan.kream.ui.social.hashtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow

/**
 * Collects the load states with a [PagingStateCollector] while the owner is at least in [state].
 */
suspend fun LifecycleOwner.launchPagingStateCollection(
    state: Lifecycle.State,
    flow: Flow<CombinedLoadStates>,
    fragment: HashTagFeedFragment
) {
    // repeatOnLifecycle cancels collection below state and starts a fresh collect when the owner
    // returns.
    repeatOnLifecycle(state) {
        flow.collect(PagingStateCollector(this, fragment))
    }
}
