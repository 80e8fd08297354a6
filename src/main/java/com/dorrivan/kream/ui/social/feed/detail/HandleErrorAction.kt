/*
 * Maps an error body's code to handling and returns whether the code was handled: 404 calls
 * onNotFound, 9999 shows the message and navigates back, and any other code or a null body returns
 * false.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class HandleErrorAction(
    private val onNotFound: () -> Unit,
    private val onServerError: FeedCommentListViewModel
) : (ErrorBody?) -> Boolean {
    override fun invoke(errorBody: ErrorBody?) = when (errorBody?.code) {
        404 -> {
            onNotFound()
            true
        }
        9999 -> {
            // The !! holds because matching 9999 means errorBody was non-null.
            showToast(errorBody!!.message)
            onServerError.intent {
                postSideEffect(FeedDetailEvent.NavigateBack)
            }
            true
        }
        else -> false
    }
}
