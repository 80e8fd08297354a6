package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends while collecting; each emitted action goes to PostActionCollector.
 */
internal suspend fun observePosts(model: ProductFeedListViewModel) {
    model.socialPostUseCase.postUpdates().t0().collect(
        PostActionCollector(model)
    )
}
