/*
 * Reacts to a deleted-like event by starting an intent that applies its like count.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

class UnlikeEventHandler(
    private val viewModel: KicksViewModel
) : (Pair<SocialPost, Long?>) -> Unit {
    override fun invoke(p1: Pair<SocialPost, Long?>) {
        val post = p1.first
        val likeCount = p1.second
        val current = viewModel.state.post
        // It acts only when a post is loaded and has the event post's id; other events are
        // dropped.
        if (current != null && post.idValue == current.idValue) {
            viewModel.intent {
                updateUnlikeCount(likeCount)
            }
        }
    }
}
