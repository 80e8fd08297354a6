/*
 * Posts SocialPostUpdated carrying the whole post, whereas LikeChanged carries only the id.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<Any, ProductFeedListEvent>.postSocialPostUpdated(post: SocialPost) {
    postSideEffect(ProductFeedListEvent.SocialPostUpdated(post))
}
