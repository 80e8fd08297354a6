/*
 * Handles the result of a like update. A failure whose error code is 404 passes the post to the
 * view model's removePost. Successes and other errors do nothing here.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector(
    private val model: HashTagFeedListViewModel,
    private val post: SocialPost,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        value.exceptionOrNull()?.let { cause ->
            cause.fromThrowable().handleError(errorHandler = {
                (it?.code == 404).also { v -> if (v) model.removePost(post) }
            })
        }
    }
}
