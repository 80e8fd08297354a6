/*
 * Puts the given post into state and rebuilds productTags from all of its videos.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class PostTagsReducer(
    private val post: SocialPost,
) : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(context: SimpleContext<KicksState>): KicksState {
        return context.state.copy(
            post = post,
            // one tag per product across all videos
            productTags = post.videos?.flatMap {
                it.productTagsValue.orEmpty()
            }?.distinctBy { it.productValue?.id }
        )
    }
}
