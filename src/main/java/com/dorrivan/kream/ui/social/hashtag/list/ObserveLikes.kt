package com.dorrivan.kream.ui.social.hashtag.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the updates flow ends or the caller is cancelled.
 */
internal suspend fun HashTagFeedListViewModel.observeLikes() {
    likesInteractor.updates().t0().collect(LikesCollector(this))
}
