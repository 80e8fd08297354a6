/*
 * Turns a block-user result into a toast side effect on the given Orbit syntax context. A thrown
 * failure goes to the shared error handler instead.
 */
package com.dorrivan.kream.ui.social.feed.detail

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

class BlockUserCollector(
    private val context: SimpleSyntax<FeedCommentListState, FeedDetailEvent>,
    private val user: SocialUser
) : FlowCollector<Result<Response<*>>> {
    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess {
            // An HTTP error status still shows a toast, with the failure text in place of the
            // normalized handle plus the blocked suffix.
            val str = if (it.isSuccessful)
                user.username.normalizeHandle() + getString2(R.string.blocked_user_suffix)
            else
                getString2(R.string.block_user_failed)
            context.postSideEffect(FeedDetailEvent.ShowToast(str))
        }.exceptionOrNull()?.fromThrowable()?.handleError()
    }
}
