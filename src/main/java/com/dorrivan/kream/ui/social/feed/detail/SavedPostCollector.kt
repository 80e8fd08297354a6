/*
 * Handles the result of a save-post request inside an Orbit intent, optionally showing a snackbar
 * on success and routing any failure through the view model's error handling.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostCollector(
    private val showToast: Boolean,
    private val context: SimpleSyntax<FeedDetailState, FeedDetailEvent>,
    private val post: SocialPost,
    private val model: FeedDetailViewModel
) : FlowCollector<Result<SocialActionCount>> {
    override suspend fun emit(value: Result<SocialActionCount>) {
        value.onSuccess {
            // showToast lets a caller save without feedback; when set, the snackbar shows the
            // post's first image with the saved message and action strings.
            if (showToast) {
                context.postSideEffect(
                    FeedDetailEvent.ShowSnackBar(
                        post.firstImageUrl,
                        R.string.savedPostMessage,
                        R.string.savedPostAction
                    )
                )
            }
        }
        // A success carries no exception, so at most one of the two branches acts for a given
        // emission.
        value.exceptionOrNull()?.let { model.handleErrorFor(it) { model.postDeletedOffer() } }
    }
}
