/*
 * Suspends, feeding non-null like updates to a LikeActionCollector for this view model.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun HashTagFeedListViewModel.observeLikes() {
    likesInteractor.updates().filterNotNull().collect(LikeActionCollector(this))
}
