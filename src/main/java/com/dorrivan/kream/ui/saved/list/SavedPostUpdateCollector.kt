/*
 * Handles the result of a social action on one post. On success it shows a snackbar only when
 * liked is true. On failure with code 404 it tells the view model the post was deleted.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostUpdateCollector<T>(
    private val liked: Boolean,
    private val container: SimpleSyntax<SavedPostFeedListState, SavedListEvent>,
    private val post: SocialPost,
    private val model: SavedPostFeedListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so every emitted value is treated as Result<SocialActionCount>
        // whatever T is.
        val result = value as Result<SocialActionCount>
        if(result.isSuccess){
            val data = result.getOrThrow()
            if(liked) {
                // The snackbar carries the post's first image URL plus the message and
                // action-label string resources.
                container.postSideEffect(
                    SavedListEvent.ShowSnackBar(
                        post.getFirstImageUrl(),
                        R.string.snackbarMessage,
                        R.string.snackbarActionLabel
                    )
                )
            }
        }
        if(result.isFailure){
            result.exceptionOrNull()?.fromThrowable()?.handleError {
                // The lambda returns true only for code 404. Any other code, or a null error,
                // falls to else and yields false.
                var shouldReturn = true
                when(it?.code){
                    404 -> {
                        // the post no longer exists
                        model.handlePostDeleted(post)
                    }
                    else -> shouldReturn = false
                }
                return@handleError shouldReturn
            }
        }
    }
}
