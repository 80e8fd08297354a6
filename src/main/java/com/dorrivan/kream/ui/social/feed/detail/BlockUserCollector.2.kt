/*
 * Turns the result of a block-user request into feedback for the user. A completed call always
 * ends in a toast, while a thrown failure goes to the shared error handling instead.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

internal class BlockUserCollector(
    private val scope: SimpleSyntax<FeedDetailState, FeedDetailSideEffect>,
    private val user: SocialUser
) : FlowCollector<Result<Response<Unit>>> {

    override suspend fun emit(value: Result<Response<Unit>>) {
        value.onSuccess {
            // A 2xx response builds the message from the normalized username followed by the
            // blocked text. Any other status shows the failure string, still as a toast.
            val message = if (it.isSuccessful) normalizeHandle(user.username).plus(getString2(R.string.user_blocked_message))
            else getString2(R.string.block_user_failed)
            scope.postSideEffect(FeedDetailSideEffect.ShowToast(message))
        }.onFailure { it.fromThrowable().handleError() }
    }
}
