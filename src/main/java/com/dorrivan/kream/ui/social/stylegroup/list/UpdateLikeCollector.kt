/*
 * Handles each like result by acting on failures only: the exception goes to shared error
 * handling, and a 404 there calls postDeletedOffer for this post.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector<T>(
    private val model: StyleGroupFeedListViewModel,
    private val post: SocialPost
) :
    FlowCollector<T> {
    /**
     * Success does nothing; non-Result values make the cast throw.
     */
    override suspend fun emit(value: T) {
        (value as Result<*>).apply {
            exceptionOrNull()?.let {
                it.fromThrowable().handleError(
                    handler = UpdateLikeNotFoundHandler(
                        model,
                        post
                    )
                )
            }
        }
    }
}
