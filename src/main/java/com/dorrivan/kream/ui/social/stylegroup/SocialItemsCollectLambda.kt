/*
 * Collects a Unit flow for the style group feed fragment, handing each emission to a
 * SocialItemsCollector built from the receiving scope.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SocialItemsCollectLambda (
        private val flow: Flow<Unit>,
        private val fragment: StyleGroupFeedFragment
) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
                flow.collect(SocialItemsCollector(p1,fragment))
        }
}
