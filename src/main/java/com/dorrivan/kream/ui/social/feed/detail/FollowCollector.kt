/*
 * Ignores successful Result emissions and hands any failure's exception to the view model's skip
 * method.
 */
package com.dorrivan.kream.ui.social.feed.detail

import kotlinx.coroutines.flow.FlowCollector

class FollowCollector<T>(private val model: FeedDetailViewModel) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.let { model.skip(it) }
    }
}
