package com.dorrivan.kream.ui.social.hashtag

import kotlinx.coroutines.flow.t0

class CollectPostUpdates(private val viewModel: HashTagFeedViewModel) {

    /**
     * Suspends for as long as the actions flow keeps emitting, handling each action in arrival
     * order.
     */
    suspend operator fun invoke() {
        viewModel.postSocialUseCase.actions.t0().collect(PostUpdatesCollector(viewModel))
    }
}
