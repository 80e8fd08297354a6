/*
 * Collects the result of a like update for one post. On failure, it asks the feed model to revert
 * that post's like.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector(
    private val model: StyleGroupFeedViewModel,
    private val post: SocialPost
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // Success values are ignored. Only an exception reaches handleError, whose handler reverts
        // the like and then returns false.
        value.exceptionOrNull()?.let {
            it.fromThrowable().handleError(errorHandler = { model.revertLike(post); false })
        }
    }
}
