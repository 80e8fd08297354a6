/*
 * Suspends, feeding non-null saved-post updates to a SavedPostCollector for this view model.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun HashTagFeedListViewModel.observeSavedPosts() {
    savedPostsInteractor.updates().filterNotNull().collect(SavedPostCollector(this))
}
