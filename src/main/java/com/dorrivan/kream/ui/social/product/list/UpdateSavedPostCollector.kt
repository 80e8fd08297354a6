package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Flow collector for the result of saving or removing a post.
 */
class UpdateSavedPostCollector<T>(
    private val saved: Boolean,
    private val context: SimpleSyntax<Any, FeedItem>,
    private val post: SocialPost,
    private val model: ProductFeedListViewModel
) : FlowCollector<T> {
    /**
     * Each value must be a Result or the cast throws.
     */
    override suspend fun emit(value: T) {
        // Result -> save/remove
        val result = value as Result<*>
        result.onSuccess {
            // Only a successful save shows the snackbar; a successful removal posts nothing.
            if (saved) {
                context.postSideEffect(
                    FeedItem.ShowSnackBar(
                        imageUrl = post.firstImageUrl,
                        messageId = R.string.post_saved, // this is the text to show
                        actionId = R.string.post_saved_action // this is the resource id for the button
                    )
                )
            }
        }

        // A failure never shows the snackbar. Its error goes to the handler, which acts only on a
        // 404.
        result.exceptionOrNull()?.let { e ->
            // Check for a deleted post when the server answers with 404.
            e.fromThrowable().handleError(errorHandler = UpdateSavedPostErrorHandler(model, post))
        }

    }

}
