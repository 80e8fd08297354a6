/*
 * Reacts to the result of saving a post. Success may show a snackbar with the post's first image
 * and an undo-style action label. Failure is converted and handed to the shared error handling,
 * with a post-specific handler.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateSavedPostCollector(
    private val shouldNotify: Boolean,
    private val container: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    private val post: SocialPost,
    private val model: HomeCardListViewModel
) : FlowCollector<Result<SocialActionCount>> {
    override suspend fun emit(value: Result<SocialActionCount>) {
        value
            .onSuccess {
                // shouldNotify gates only the snackbar, so with false a successful save emits
                // nothing.
                if (shouldNotify)
                    container.postSideEffect(
                        HomeCardEvent.ShowSnackBar(
                            post.firstImageUrl,
                            R.string.SuccessfullySaved,
                            R.string.RemoveSaved
                        )
                    )
            }
            .onFailure {
                // UpdateSavedPostErrorHandler is the callback for this error, letting a 404 be
                // treated as the post having been deleted.
                it.fromThrowable().handleError(
                    errorHandler = UpdateSavedPostErrorHandler(model, post)
                )
            }
    }
}
