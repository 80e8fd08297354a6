/*
 * Handles the result of a save or unsave request for one post. A successful save posts a snackbar
 * with the post's first image and the saved-message strings through the given intent context,
 * while a 404 failure tells the model the post was deleted.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateSavedPostCollector<T>(
    val saved: Boolean, val context: SimpleSyntax<Unit, FollowingEvent>,
    val post: SocialPost, val model: FollowingViewModel
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<SocialActionCount>
        if (result.isSuccess) {
            // An unsave succeeds silently, and only a save shows the snackbar.
            if (saved) {
                context.postSideEffect(
                    FollowingEvent.ShowSnackBar(
                        post.firstImageUrl,
                        R.string.postSavedMessage,
                        R.string.postSavedActionLabel
                    )
                )
            }
        }
        result.onFailure {
            handleError(it.fromThrowable()) { e: ErrorBody? ->
                if (e?.code == 404) model.postDeletedOfferFor(post)
                // True only for a 404 error body.
                e?.code == 404
            }
        }
    }
}
