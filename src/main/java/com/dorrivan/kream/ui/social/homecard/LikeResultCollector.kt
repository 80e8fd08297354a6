/*
 * Handles like-request results by ignoring success and passing any failure to the shared error
 * handler. Its predicate turns a 404 into a post-deleted notice to the view model.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class LikeResultCollector(
    private val model: HomeCardListViewModel,
    private val post: SocialPost
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        value.onFailure { cause ->
            handleError(cause.fromThrowable(), predicate = LikeNotFoundPredicate(model, post))
        }
    }
}
