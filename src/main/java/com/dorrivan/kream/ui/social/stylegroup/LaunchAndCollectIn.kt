/*
 * Collects an Int flow while the owner is at least in the given lifecycle state, and refreshes the
 * fragment's feed when an emitted value equals its tab id.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.launchAndCollectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Int>,
    fragment: StyleGroupFeedFragment
) =
    owner.repeatOnLifecycle(state) {
        // Collection stops when the owner drops below the state and starts again when it reaches
        // the state again.
        flow.collect(CurrentItemCollector(scope = this, fragment = fragment))
}
