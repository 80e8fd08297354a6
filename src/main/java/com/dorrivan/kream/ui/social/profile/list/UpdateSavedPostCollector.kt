/*
 * Collects save-post results: a success shows a snackbar with the post's first image only when the
 * post was being saved, and a 404 failure reports the post as deleted to the view model.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateSavedPostCollector<T>(
    private val isSaved: Boolean,
    private val context: SimpleSyntax<SocialProfileListState, SocialProfileAction>,
    private val post: SocialPost,
    private val model: SocialProfileListViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // isSaved is fixed when the collector is built, so a successful unsave posts nothing.
        value.onSuccess {
            if (isSaved) {
                context.postSideEffect(
                    SocialProfileAction.ShowSnackBar(
                        post.firstImageUrl,
                        R.string.saved_post_snackbar_message,
                        R.string.saved_post_snackbar_action
                    )
                )
            }
        }

        // This is checked separately from onSuccess, and since a Result is either a success or a
        // failure, at most one of the two branches runs.
        value.exceptionOrNull()?.also { throwable ->
            throwable.fromThrowable().handleError { body ->
                if (body?.code == 404) {
                    model.postDeletedOffer(post)
                    true
                } else {
                    false
                }
            }
        }
    }
}
