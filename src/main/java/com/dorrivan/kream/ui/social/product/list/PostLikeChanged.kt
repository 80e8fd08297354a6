/*
 * Wraps a change in a post's likes into a LikeChanged side effect keyed by the post's id.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * likes may be null; isLike is true from LikeHandler and false from UnlikeHandler.
 */
internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.postLikeChanged(post: SocialPost, likes: Long?, isLike: Boolean) {
    postSideEffect(ProductFeedListEvent.LikeChanged(post.id, likes, isLike))
}
