/*
 * Reacts to the result of a like update on one social post, where success needs no action. A
 * failure is converted with fromThrowable and passed to handleError. An error body with code 404
 * removes the post through the view model's post use case and posts a deleted-post toast.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateLikeCollector<T>(
    private val viewModel: SearchStyleViewModel,
    private val post: SocialPost
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.let {
            // The lambda returns true only for a 404, and any other code or a null body returns
            // false to handleError.
            fromThrowable(it).handleError { body ->
                // A 404 means the post is gone: drop it locally and tell the user
                if (body?.code == 404) {
                    viewModel.getPostSocialPostUseCase().remove(post)
                    // The toast is sent inside an Orbit intent so the side effect is posted on the
                    // view model's container.
                    viewModel.intent {
                        postSideEffect(
                            CommonEventItem.ShowToast(
                                getString2(
                                    R.string.deletedPostMessage
                                )
                            )
                        )
                    }
                    true
                } else false
            }
        }
    }
}
