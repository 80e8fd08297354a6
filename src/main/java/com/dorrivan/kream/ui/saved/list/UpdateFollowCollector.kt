/*
 * Handles the result of a follow update. Any returned response, whatever its status, passes the
 * user to the view model's user-summary handler. A thrown error goes to the shared error handler,
 * and a 404 error body also posts a not-found toast.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.toApiError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

internal class UpdateFollowCollector<T>(
    private val model: SavedPostFeedListViewModel,
    private val user: SocialUser,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as Result<Response<*>>

        result.onSuccess {
            model.handleUserSummary(user)
        }

        result.exceptionOrNull()?.let { error ->
            handleError(toApiError(error)) { body ->
                (body?.code == 404).also {
                    if (it) {
                        // A new intent is opened on the view model because this collector holds no
                        // SimpleSyntax context to post from.
                        model.intent {
                            postSideEffect(SavedListEvent.Toast2(getString2(R.string.followTargetNotFound)))
                        }
                    }
                }
            }
        }
    }
}
