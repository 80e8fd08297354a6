/*
 * Turns a block-user request's outcome into user feedback. A received HTTP response posts a toast
 * side effect through the Orbit context. A thrown failure goes to the shared error handler and
 * shows no toast.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class BlockUserCollector(
    private val context: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    private val user: SocialUser
) : FlowCollector<Result<Response<*>>> {
    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess {
            // Retrofit's isSuccessful means a 2xx status. Other statuses still arrive as a Result
            // success and show the generic failure text.
            val text = if (it.isSuccessful) {
                user.username.normalizeHandle() + R.string.blockUserSuccessSuffix.getString()
            } else {
                R.string.blockUserFailed.getString()
            }
            context.postSideEffect(
                HomeCardEvent.ShowToast(text)
            )
        }
        value.onFailure { cause ->
            cause.fromThrowable().handleError()
        }
    }
}
