/*
 * Handles errors from a like request: for a 404 it invalidates the post in the paging flow and
 * posts a not-found toast.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.getString
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateLikeErrorHandler(
    private val viewModel: StyleGroupFeedViewModel,
    private val post: SocialPost
) : (ErrorBody?) -> Boolean {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        return if (errorBody?.code == 404) {
            viewModel.pagingDataFlow.invalidate(post)
            // invoke is not a suspend function, so the toast is posted through a new Orbit intent.
            viewModel.intent {
                postSideEffect(StyleGroupAction.ShowToast(getString(R.string.social_post_not_found)))
            }
            true
        } else {
            // Any other code, or a null error body, returns false.
            false
        }
    }
}
