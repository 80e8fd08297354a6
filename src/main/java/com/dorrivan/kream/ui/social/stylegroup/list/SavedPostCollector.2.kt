/*
 * Reacts to the result of saving or unsaving a post. A successful save posts a snackbar side
 * effect through the Orbit intent syntax it was given. Any failure is converted and handed to a
 * SavedPostErrorHandler built from the view model and the post.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostCollector(
    private val isSaved: Boolean,
    private val intent: SimpleSyntax<StyleGroupListState, StyleGroupListEvent>,
    private val post: SocialPost,
    private val model: StyleGroupFeedListViewModel
) : FlowCollector<Result<SocialActionCount>> {
    override suspend fun emit(value: Result<SocialActionCount>) {
        if (value.isSuccess) {
            // An unsave that succeeds posts nothing, because isSaved is false.
            if (isSaved) {
                // The snackbar shows the post's first image with fixed title and description
                // string resources.
                intent.postSideEffect(
                    StyleGroupListEvent.ShowSnackBar(
                        url = post.firstImageUrl,
                        title = R.string.savedPostSnackBarTitle,
                        description = R.string.savedPostSnackBarDescription
                    )
                )
            }
        }
        // Handle error if required
        value.exceptionOrNull()?.let { throwable ->
            throwable.fromThrowable().handleError(errorHandler = SavedPostErrorHandler(model, post))
        }
    }
}
