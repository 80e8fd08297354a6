/*
 * Reports the outcome of a block-user request on the saved-post list. A returned response becomes
 * a toast: the normalized handle plus a blocked suffix when its status is successful, or a failure
 * string otherwise. A thrown exception goes to the shared error handler instead.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.toApiError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

internal class BlockUserCollector<T>(
    private val context: SimpleSyntax<SavedPostFeedListState,
        SavedListEvent>,
    private val user: SocialUser,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<Response<*>>

        result.onSuccess {
            // Non-2xx responses still arrive through onSuccess, so they take the failure message
            // here.
            val message = when (it.isSuccessful) {
                true -> "${user.usernameValue.normalizeHandle()}${getString2(R.string.blockedUserSuffix)}"
                else -> getString2(R.string.blockUserFailed)
            }
            context.postSideEffect(SavedListEvent.Toast2(message))
        }

        result.exceptionOrNull()?.let {
            handleError(toApiError(it))
        }
    }
}
