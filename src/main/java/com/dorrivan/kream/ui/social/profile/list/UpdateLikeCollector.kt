/*
 * Collects like-update results and, when a failure's error body has code 404, reports the post to
 * the view model through postDeletedOffer, while successful results are ignored.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateLikeCollector<T>(
    private val model: SocialProfileListViewModel,
    private val post: SocialPost
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.also { throwable ->
            throwable.fromThrowable().handleError { body ->
                if (body?.code == 404) {
                    // Only a 404 code reaches here, and a null body or any other code returns
                    // false.
                    model.postDeletedOffer(post)
                    true
                } else {
                    false
                }
            }
        }
    }
}
