/*
 * Collects like-update results: successes are ignored, and a failure goes to handleError with a
 * handler that holds this view model and post, so it can act on a 404.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toThrowable
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector(
    val model: SocialProfileViewModel,
    val post: SocialPost
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as Result<*>).exceptionOrNull()?.toThrowable()?.handleError(
            handler = UpdateLikeErrorHandler(
                model,
                post
            )
        )
    }
}
