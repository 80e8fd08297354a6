package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the action flow completes, handing every action to CommentCollector.
 */
suspend fun ProductFeedListViewModel.observeComments() {
    postCommentUseCase.actions.t0().collect(CommentCollector(this@observeComments))
}
