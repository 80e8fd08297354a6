package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.flow.t0

class PostFollowCollector(
    private val viewModel: StyleGroupFeedListViewModel
) {
    suspend fun collect() {
        // Suspends until the flow ends; each action is routed through PostFollowEmitter.
        viewModel.postFollowUseCase.flow().t0().collect(PostFollowEmitter(viewModel))
    }
}
