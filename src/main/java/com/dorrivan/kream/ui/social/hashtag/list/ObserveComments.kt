/*
 * Suspends, feeding non-null comment updates to a CommentCountCollector for this view model.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun HashTagFeedListViewModel.observeComments() {
    commentsInteractor.updates().filterNotNull().collect(CommentCountCollector(this))
}
