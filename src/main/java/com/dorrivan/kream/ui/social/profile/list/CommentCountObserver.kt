package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends for as long as the flow runs, sending each action to CommentCountCollector.
 */
internal suspend fun SocialProfileListViewModel.observeCommentCount() {
    postCommentUseCase
        .actionFlow()
        .t0()
        .collect(CommentCountCollector(model = this))
}
