/*
 * Collects results of any value type: each success is dropped and each failure's exception goes to
 * model.handleError.
 */
package com.dorrivan.kream.ui.social.feed.detail

import kotlinx.coroutines.flow.FlowCollector

class LikeUpdateCollector<T>(
    private val model: FeedCommentListViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.let {
            model.handleError(it)
        }
    }
}
