/*
 * Wraps PostSelectedIntent as a plain callback, which PostUpdatesCollector uses for updated posts.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

class PostSelectedHandler(private val viewModel: HashTagFeedViewModel) : (SocialPost) -> Unit {

    override fun invoke(post: SocialPost) = onPostSelected(post)

    private fun onPostSelected(post: SocialPost) {
        // Runs inside an orbit intent on the view model, so the side effect goes through its
        // container.
        viewModel.intent {
            PostSelectedIntent(post).invoke(this)
        }
    }
}
