/*
 * Collects non-null post-count updates from the view model's like use case into LikePairCollector,
 * suspending while collecting.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

class PostLikeSync(private val viewModel: StyleGroupFeedViewModel) {
    suspend fun run() {
        viewModel.postLikeUseCase.observePostCounts().filterNotNull().collect(LikePairCollector(viewModel))
    }
}
