package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the action flow completes, handing every action to LikesCollector.
 */
suspend fun ProductFeedListViewModel.observeLikes() {
    postLikeUseCase.actions.t0().collect(LikesCollector(this@observeLikes))
}
