/*
 * Collects a Unit flow into an EmptyListCollector bound to the fragment, and suspends until the
 * flow completes or the caller is cancelled.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class EmptyListCollectJob(
    private val flow: Flow<Unit>,
    private val fragment: StyleGroupFeedListFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(
            EmptyListCollector<Unit>(
                scope, fragment
            )
        )
    }
}
