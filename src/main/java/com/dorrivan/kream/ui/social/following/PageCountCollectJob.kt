/*
 * Suspends while collecting page numbers, passing each one to a PageCountCollector for the
 * fragment.
 */
package com.dorrivan.kream.ui.social.following

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun PageCountCollectJob(
    scope: CoroutineScope,
    flow: Flow<Int>,
    fragment: FollowingFragment
) {
    flow.collect(PageCountCollector(scope, fragment))
}
