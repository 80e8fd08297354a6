package com.dorrivan.kream.ui.social.hashtag.list

import kotlinx.coroutines.flow.t0

/**
 * Holds the calling coroutine for as long as comment updates are collected.
 */
internal suspend fun HashTagFeedListViewModel.observeComments() {
    commentsInteractor.updates().t0().collect(CommentCountCollector(this))
}
