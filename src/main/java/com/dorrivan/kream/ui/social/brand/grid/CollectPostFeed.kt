/*
 * Passes every non-null social post event to a PostsCollector bound to this view model.
 */
package com.dorrivan.kream.ui.social.brand.grid

import kotlinx.coroutines.flow.filterNotNull

private suspend fun collectPostFeed(model: BrandFeedGridViewModel) = model.postSocialUseCase
    .socialPostEvents()
    .filterNotNull()
    .collect(PostsCollector(model))
