/*
 * Applies a changed post to state only when its id matches the view model's postId, through an
 * intent that replaces the post and its tags.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

class PostChangeHandler(
    private val viewModel: KicksViewModel
) : (SocialPost) -> Unit {
    override fun invoke(p1: SocialPost) {
        if (viewModel.postId == p1.idValue) {
            viewModel.intent {
                updatePostTags(p1)
            }
        }
    }
}
