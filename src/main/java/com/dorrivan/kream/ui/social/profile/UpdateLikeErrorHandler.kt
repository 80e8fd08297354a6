/*
 * On a 404, removes the post through the view model's use case, then starts a separate Orbit
 * intent for the not-found message and returns true; any other code returns false.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent

class UpdateLikeErrorHandler(
    val model: SocialProfileViewModel,
    val post: SocialPost
) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean = when {
        // The liked post no longer exists
        body?.code == 404 -> {
            model.socialPostUseCase.removePost(post)
            model.intent { UpdateLikeFailureNotice() }
            true
        }
        else -> false
    }
}
