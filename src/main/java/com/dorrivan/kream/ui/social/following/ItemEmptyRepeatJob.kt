/*
 * Runs ItemEmptyCollectJob each time the owner reaches the given lifecycle state and cancels it
 * when the owner drops below that state; suspends until the owner is destroyed.
 */
package com.dorrivan.kream.ui.social.following

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ItemEmptyRepeatJob(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: FollowingFragment
) {
    lifecycleOwner.repeatOnLifecycle(state) {
        ItemEmptyCollectJob(this, flow, fragment)
    }
}
