/*
 * Streams post changes from the view model's post use case into PostUpdatesCollector, skipping
 * null emissions.
 */
package com.dorrivan.kream.ui.social.hashtag

import kotlinx.coroutines.flow.filterNotNull

class CollectPostUpdates(private val viewModel: HashTagFeedViewModel) {

    suspend operator fun invoke() {
        viewModel.postSocialPostUseCase.observePosts().filterNotNull().collect(PostUpdatesCollector(viewModel))
    }
}
