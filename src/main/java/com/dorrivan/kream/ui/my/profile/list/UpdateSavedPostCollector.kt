/*
 * Collects save-post results for one post: on success it optionally posts a snackbar event through
 * the Orbit context, and on failure it treats a 404 error body as a deleted post and lets the view
 * model offer the deleted notice.
 */
package com.dorrivan.kream.ui.my.profile.list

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
    private val showSnackBar: Boolean,
    private val context: SimpleSyntax<Unit, ProfileListEvent>,
    private val post: SocialPost,
    private val model: MyProfileListViewModel,
) : FlowCollector<Result<SocialActionCount>> {
    override suspend fun emit(value: Result<SocialActionCount>) {
        value.onSuccess {
            // With showSnackBar false, a successful save posts no event; the snackbar carries the
            // post's first image and the save message and action strings.
            if (showSnackBar) context.postSideEffect(ProfileListEvent.ShowSnackBar(
                post.firstImageUrl,
                R.string.savePostMessage,
                R.string.savePostAction
            ))
        }.onFailure { e ->
            handleError(fromThrowable(e)) { body: ErrorBody? ->
                if (body?.code == 404) {
                    model.accessPostDeletedOffer(post)
                    true
                } else {
                    false
                }
            }
        }
    }
}
