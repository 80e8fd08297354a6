/*
 * Turns the outcome of a block-user request into a toast side effect: a completed call gives a
 * success or failure message based on the HTTP status, while a thrown error goes to the shared
 * error handler and posts no toast.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class BlockUserCollector(
    private val context: SimpleSyntax<Unit, FollowingEvent>,
    private val user: SocialUser
) :
    FlowCollector<Result<Response<Any?>>> {
    override suspend fun emit(value: Result<Response<Any?>>) {
        value.onSuccess { response ->
            var message: String
            // Only a successful status puts the normalized username before the success text; any
            // other completed response gets the plain failure text.
            if (response.isSuccessful) {
                message = user.username.normalizeHandle() + getString2(R.string.block_user_success)
            } else {
                message = getString2(R.string.block_user_failure)
            }
            context.postSideEffect(FollowingEvent.Toast(message))
        }.onFailure {
            it.fromThrowable().handleError()
        }
    }
}
