/*
 * Marks a post as unliked by mirroring LikeHandler, but posts LikeChanged with isLike set to
 * false.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class UnlikeHandler(
    private val model: ProductFeedListViewModel
) : (Pair<SocialPost, Long?>) -> Unit {

    override fun invoke(pair: Pair<SocialPost, Long?>) {
        // The nullable like count is passed on as is.
        val (post, likes) = pair
        model.intent {
            postLikeChanged(post, likes, false)
        }
    }
}
