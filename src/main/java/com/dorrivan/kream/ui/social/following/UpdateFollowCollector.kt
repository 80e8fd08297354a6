/*
 * Reacts to the result of a follow request for one user. On success it refreshes that user's
 * summary through the model, and on a 404 failure it shows a user-not-found message.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class UpdateFollowCollector<T>(val model: FollowingViewModel, val user: SocialUser) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emitted values must be Result instances, or this cast fails.
        val result = value as Result<Response<*>>
        if (result.isSuccess) {
            model.updateSocialUserSummaryFor(user)
        }

        result.onFailure {
            handleError(it.fromThrowable()) { e: ErrorBody? ->
                if (e?.code == 404) {
                    model.intent {
                        postSideEffect(
                            FollowingEvent.ShowMessage(
                                getString2(R.string.userNotFoundMessage)
                            )
                        )
                    }
                }
                // The lambda evaluates to true only for a 404 error body, so a null body or any
                // other code gives false.
                e?.code == 404
            }
        }
    }
}
