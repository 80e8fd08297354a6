/*
 * Keeps the comment profile image in sync by sending each distinct app user emission to the view
 * model.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectCommentsProfileImage(
    viewModel: FeedCommentListViewModel
) = KreamApp.instance.run {
    userFlow.distinctUntilChanged().collect(CommentsProfileImageCollector(viewModel))
}
