/*
 * Suspends while collecting a unit flow, handing each emission to an ItemEmptyCollector for the
 * given fragment.
 */
package com.dorrivan.kream.ui.social.following

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun ItemEmptyCollectJob(
    scope: CoroutineScope,
    flow: Flow<Unit>,
    fragment: FollowingFragment
) {
    flow.collect(ItemEmptyCollector(scope, fragment))
}
