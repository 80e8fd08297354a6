/*
 * Re-runs LoadStateCollectJob each time the owner reaches the given lifecycle state and cancels it
 * when the owner drops below that state; returns only once the owner is destroyed.
 */
package com.dorrivan.kream.ui.social.following

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow

suspend fun LoadStateRepeatJob(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<CombinedLoadStates>,
    fragment: FollowingFragment
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        LoadStateCollectJob(this, flow, fragment)
    }
}
