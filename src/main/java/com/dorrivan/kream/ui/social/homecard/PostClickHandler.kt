/*
 * Turns a post click into an intent that posts a SocialPostUpdated side effect carrying the
 * clicked post, without touching state.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class PostClickHandler(private val viewModel: HomeCardListViewModel) : (SocialPost) -> Unit {
    fun onPostClicked(post: SocialPost) {
        viewModel.intent {
            SocialPostUpdatedEffect(
                post
            ).invoke(this)
        }
    }

    override fun invoke(post: SocialPost) {
        onPostClicked(post)
    }
}
