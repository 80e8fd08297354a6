/*
 * Ties the Unit-flow collection to a lifecycle: each time the owner reaches the given state, a
 * fresh SocialItemsCollectLambda starts collecting, and it is cancelled when the lifecycle drops
 * below that state.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SocialItemsLifecycleLambda (
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<Unit>,
        private val fragment: StyleGroupFeedFragment
) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
                lifecycleOwner.repeatOnLifecycle(state, SocialItemsCollectLambda(flow, fragment))
        }
}
