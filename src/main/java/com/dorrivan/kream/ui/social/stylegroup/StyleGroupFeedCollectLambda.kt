/*
 * Collects the paging load-state flow, passing each CombinedLoadStates value to a
 * StyleGroupFeedCollector bound to the fragment and the receiving scope.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StyleGroupFeedCollectLambda (
        private val flow: Flow<CombinedLoadStates>,
        private val fragment: StyleGroupFeedFragment
) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
                flow.collect(StyleGroupFeedCollector(p1,fragment))
        }
}
