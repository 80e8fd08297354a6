/*
 * Turns the result of a block-user request into user feedback by posting a toast side effect
 * through the held Orbit syntax context.
 */
package com.dorrivan.kream.ui.social.product.list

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
    private val context: SimpleSyntax<Any, ProductFeedListEvent>,
    private val user: SocialUser
) : FlowCollector<Result<Response<Unit>>> {
    override suspend fun emit(value: Result<Response<Unit>>) {
        // A successful Result only means a response arrived, so res.isSuccessful checks the HTTP
        // code: for example, 200 shows the blocked-user text and 500 shows the failure text.
        value.onSuccess { res ->
            context.postSideEffect(
                ProductFeedListEvent.ShowToast(
                    msg = if (res.isSuccessful) {
                        "${user.username.normalizeHandle()}${getString(R.string.blockedUserSuffix)}"
                    } else {
                        getString(R.string.blockUserFailed)
                    }
                )
            )
        }.onFailure {
            // Thrown errors post no toast here and go to the shared error handler instead.
            it.fromThrowable().handleError()
        }
    }
}
