/*
 * Collects non-null follow changes from the view model's follow use case into FollowUserCollector,
 * suspending while collecting.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

class FollowSync(private val viewModel: StyleGroupFeedViewModel) {
    suspend fun run() {
        viewModel.postFollowUseCase.observeUserFollows().filterNotNull().collect(FollowUserCollector(viewModel))
    }
}
