/*
 * Feeds every non-null comment action to a CommentCollector, suspending until the flow completes.
 */
package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.filterNotNull

suspend fun ProductFeedListViewModel.observeComments() {
    postCommentUseCase.actions.filterNotNull().collect(CommentCollector(this@observeComments))
}
