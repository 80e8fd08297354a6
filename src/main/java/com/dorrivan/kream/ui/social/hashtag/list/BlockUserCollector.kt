/*
 * Turns the outcome of a block-user request into feedback for the hashtag feed list. A successful
 * HTTP response posts a toast naming the blocked user, and an unsuccessful one posts a generic
 * failure toast. A thrown error posts no toast and goes to the shared error handling instead.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.retrieveString
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

/**
 * [BlockUserCollector] is responsible for collecting block user operations.
 * It will show a message based on the response.
 *
 * @param context Current states [SimpleSyntax] associated with [HashTagFeedListViewModel]
 * @param user User to be blocked
 */
class BlockUserCollector(
    private val context: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>,
    private val user: SocialUser
) : FlowCollector<Result<Response<Unit>>> {

    /**
     * There are two failure paths: the Result fails only when the call threw, while an HTTP error
     * status still arrives as a successful Result whose Response reports not successful.
     */
    override suspend fun emit(value: Result<Response<Unit>>) {
        value
            .onSuccess { response ->
                val resId: Int

                if (response.isSuccessful) {
                    resId = R.string.blockedUser

                    // The normalized user name is placed directly before the resource text with no
                    // separator, so any spacing must come from the string resource itself.
                    context.postSideEffect(
                        HashTagFeedListAction.ShowToast(
                            "${user.userName.normalizeHandle()}${retrieveString(resId)}"
                        )
                    )
                } else {
                    resId = R.string.blockUserFailed

                    context.postSideEffect(
                        HashTagFeedListAction.ShowToast(retrieveString(resId))
                    )
                }
            }.onFailure { throwable ->
                fromThrowable(throwable).handleError()
            }
    }
}
