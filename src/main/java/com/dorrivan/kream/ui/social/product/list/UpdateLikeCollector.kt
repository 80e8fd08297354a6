package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class definition for a collector translating potential API responses to actions in the
 * event that the post is no longer available.
 */
class UpdateLikeCollector<T>(
    private val model: ProductFeedListViewModel,
    private val post: SocialPost
) : FlowCollector<T> {
    /**
     * Each value must be a Result or the cast throws. Success is ignored; only a failure reaches
     * the 404 handler.
     */
    override suspend fun emit(value: T) {
        // Result -> like/unlike
        (value as Result<*>).exceptionOrNull()?.let { e ->
            // Check for a deleted post when the server answers with 404.
            e.fromThrowable().handleError(errorHandler = UpdateLikeErrorHandler(model, post))
        }

    }
}
