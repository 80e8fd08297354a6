/*
 * Suspends while collecting paging load states, passing each combined state to a
 * LoadStateCollector bound to the fragment.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun LoadStateCollectJob(
    scope: CoroutineScope,
    flow: Flow<CombinedLoadStates>,
    fragment: FollowingFragment
) {
    flow.collect(LoadStateCollector(scope, fragment))
}
