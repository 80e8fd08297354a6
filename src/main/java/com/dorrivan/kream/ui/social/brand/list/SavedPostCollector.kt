/*
 * Reacts to the result of saving one post. On success it may post a snackbar side effect with the
 * post's first image and the saved message and action strings. On a 404 failure it passes the
 * model and the post to callPostDeletedOffer.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostCollector<T : Any>(
    val showSnackBar: Boolean,
    val context: SimpleSyntax<BrandFeedListState, SocialEvent>,
    val post: SocialPost,
    val model: BrandFeedListViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val r = value as Result<*>
        if (r.isSuccess) {
            if (showSnackBar) {
                context.postSideEffect(
                    SocialEvent.ShowSnackBar(
                        post.firstImageUrl,
                        R.string.postSavedMessage,
                        R.string.postSavedAction,
                    )
                )
            }
        }
        // A successful Result holds no exception, so only failures reach the 404 check below, and
        // the two branches never both run for one value.
        val error = r.exceptionOrNull()
        if (error != null) {
            error.fromThrowable().handleError {
                if (it?.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    BrandFeedListViewModel.callPostDeletedOffer(model, post)
                    return@handleError true
                }
                return@handleError false
            }
        }
    }
}
