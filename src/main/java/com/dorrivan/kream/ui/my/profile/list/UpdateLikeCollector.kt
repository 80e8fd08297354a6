/*
 * Collects like-update results: successes are ignored, and a failure whose error body carries code
 * 404 makes the view model offer the post-deleted notice.
 */
package com.dorrivan.kream.ui.my.profile.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateLikeCollector<T>(
    private val model: MyProfileListViewModel,
    private val post: SocialPost,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.onFailure { e ->
            handleError(fromThrowable(e)) { body: ErrorBody? ->
                if (body?.code == 404) {
                    model.accessPostDeletedOffer(post)
                    // True only for a 404 body; any other code, or a null body, yields false.
                    true
                } else {
                    false
                }
            }
        }
    }
}
