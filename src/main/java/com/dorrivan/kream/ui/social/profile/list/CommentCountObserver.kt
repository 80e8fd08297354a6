/*
 * Collects non-null comment actions from postCommentUseCase into a CommentCountCollector,
 * suspending until the flow ends.
 */
package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SocialProfileListViewModel.observeCommentCount() {
    postCommentUseCase
        .actionFlow()
        .filterNotNull()
        .collect(CommentCountCollector(model = this))
}
