/*
 * Collects the results of a like update and acts only on failures, since a successful value is
 * never read. For an error whose body code is 404, it passes the post to the view model's save use
 * case and posts a post-not-found toast through an Orbit intent.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handles a failed like update; on a 404 error removes the post and shows a toast.
 */
class UpdateLikeCollector<T>(
    private val model: HashTagFeedViewModel,
    private val post: SocialPost,
) :
    FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // Only a failure's throwable is converted and given to handleError; a success emits
        // nothing.
        value.exceptionOrNull()?.let { error ->
            error.fromThrowable().handleError { body: ErrorBody? ->
                if (body?.code == 404) {
                    model.postSocialPostUseCase.savePost(post)
                    model.intent { postSideEffect(HashTagFeedAction.ShowToast(R.string.postNotFound.getString())) }
                    true
                } else {
                    // The lambda yields true only for a 404; a null body or any other code yields
                    // false.
                    false
                }
            }
        }
    }
}
