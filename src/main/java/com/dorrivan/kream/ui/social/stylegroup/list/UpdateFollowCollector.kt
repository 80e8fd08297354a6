/*
 * Handles each follow result: a success refreshes the user's summary on the view model, and a
 * failure goes to shared error handling with the 404 toast handler.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class UpdateFollowCollector<T>(
    private val model: StyleGroupFeedListViewModel,
    private val user: SocialUser
) :
    FlowCollector<T> {
    /**
     * Values must be Result instances; anything else throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as Result<*>).apply {
            if (isSuccess) {
                model.updateSocialUserSummaryAction(user)
            }

            exceptionOrNull()?.let {
                it.fromThrowable().handleError(
                    handler = FollowNotFoundHandler(model)
                )
            }
        }
    }
}
