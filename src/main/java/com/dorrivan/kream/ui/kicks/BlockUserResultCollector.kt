/*
 * Turns the result of a block-user request into feedback for the user. A completed HTTP response
 * posts a toast through the Orbit context. A thrown failure goes to the shared error handling
 * instead.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class BlockUserResultCollector(
    private val context: SimpleSyntax<KicksState, KicksNavigation>,
    private val user: SocialUser
): FlowCollector<Result<Response<*>>>{
    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess {
            // A non-2xx response still arrives in onSuccess, because only a thrown exception makes
            // the Result fail. That case shows the generic failure message.
            val message = if(it.isSuccessful) {
                "${user.usernameValue.normalizeHandle()}${getString2(R.string.user_blocked)}"
            } else {
                getString2(R.string.block_user_failed)
            }
            context.postSideEffect(KicksNavigation.ShowToast(message))
        }.onFailure { cause ->
            fromThrowable(cause).handleError()
        }
    }
}
