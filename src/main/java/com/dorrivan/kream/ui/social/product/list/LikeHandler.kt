/*
 * Marks a post as liked by launching an intent that posts a LikeChanged event with isLike set to
 * true.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class LikeHandler(
    private val model: ProductFeedListViewModel
) : (Pair<SocialPost, Long?>) -> Unit {

    override fun invoke(pair: Pair<SocialPost, Long?>) {
        // The nullable like count is passed on unchanged.
        val (post, likes) = pair
        model.intent {
            postLikeChanged(post, likes, true)
        }
    }
}
