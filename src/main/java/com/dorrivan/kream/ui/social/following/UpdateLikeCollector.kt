/*
 * Watches the result of a like request for one post. Successes are ignored, and a 404 failure
 * tells the model the post was deleted.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector<T>(val model: FollowingViewModel, val post: SocialPost) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<*>

        result.onFailure {
            handleError(it.fromThrowable()) { e: ErrorBody? ->
                if (e?.code == 404) model.postDeletedOfferFor(post)
                // Evaluates to true only for a 404 error body.
                e?.code == 404
            }
        }
    }
}
