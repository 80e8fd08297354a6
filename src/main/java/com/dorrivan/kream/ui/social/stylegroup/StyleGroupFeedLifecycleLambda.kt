/*
 * Restarts load-state collection whenever the owner reaches the given state, using
 * repeatOnLifecycle so that the StyleGroupFeedCollectLambda is cancelled below that state and
 * rebuilt when the state is reached again.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StyleGroupFeedLifecycleLambda (
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val flow: Flow<CombinedLoadStates>,
        private val fragment: StyleGroupFeedFragment
) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
                lifecycleOwner.repeatOnLifecycle(state, StyleGroupFeedCollectLambda(flow, fragment))
        }
}
