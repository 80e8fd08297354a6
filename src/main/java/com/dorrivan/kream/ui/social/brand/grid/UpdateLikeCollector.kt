/*
 * Receives the results of a like update and ignores successes; a failure's throwable is converted
 * with fromThrowable and passed to handleError with an UpdateLikeErrorHandler bound to the same
 * view model and post.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

/**
 * 소셜 게시물 좋아요 수집기.
 */

class UpdateLikeCollector<T>(
    private val model: BrandFeedGridViewModel,
    private val post: SocialPost
) :
    FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.let { throwable ->
            fromThrowable(throwable).handleError(
                errorHandler = UpdateLikeErrorHandler(model, post)
            )
        }
    }
}
