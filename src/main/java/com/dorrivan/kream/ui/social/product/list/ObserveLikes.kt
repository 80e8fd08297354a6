/*
 * Feeds every non-null like action to a LikesCollector, suspending until the flow completes.
 */
package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.filterNotNull

suspend fun ProductFeedListViewModel.observeLikes() {
    postLikeUseCase.actions.filterNotNull().collect(LikesCollector(this@observeLikes))
}
