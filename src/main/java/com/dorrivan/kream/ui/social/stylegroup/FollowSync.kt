package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.t0

class FollowSync(private val viewModel: StyleGroupFeedViewModel) {
    /**
     * Suspends until the events flow ends; cancel the calling coroutine to stop.
     */
    suspend fun run() {
        viewModel.postFollowUseCase.events().t0().collect(FollowUserCollector(viewModel))
    }
}
