/*
 * Reduces state with a PostTagsReducer, replacing the post and recomputing product tags
 * deduplicated by product id.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<KicksState, KicksNavigation>.updatePostTags(
    post: SocialPost,
) {
    reduce(PostTagsReducer(post))
}
