/*
 * On a failed Result, passes the exception to handleErrorFor with postDeletedOffer as the
 * callback; successes are ignored.
 */
package com.dorrivan.kream.ui.social.feed.detail

import kotlinx.coroutines.flow.FlowCollector

class LikeErrorCollector<T>(private val model: FeedDetailViewModel) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.let { model.handleErrorFor(it) { model.postDeletedOffer() } }
    }
}
