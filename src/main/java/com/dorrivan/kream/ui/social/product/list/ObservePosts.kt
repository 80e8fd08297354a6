/*
 * Feeds post update actions into PostActionCollector, dropping null ones first, and suspends while
 * collecting.
 */
package com.dorrivan.kream.ui.social.product.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun observePosts(model: ProductFeedListViewModel) {
    model.socialPostUseCase.postUpdates().filterNotNull().collect(
        PostActionCollector(model)
    )
}
