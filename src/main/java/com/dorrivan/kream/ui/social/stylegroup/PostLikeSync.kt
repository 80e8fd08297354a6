package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.t0

class PostLikeSync(private val viewModel: StyleGroupFeedViewModel) {
    /**
     * Suspends until the events flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.postLikeUseCase.events().t0().collect(PostLikeCollector(viewModel))
    }
}
