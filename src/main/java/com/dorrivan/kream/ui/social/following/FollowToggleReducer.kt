/*
 * Orbit intent body that posts a LikeChanged side effect built from the post's id, the nullable
 * like count as given, and flag true; only the id of the SocialPost is read.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowToggleReducer(
    private val post: SocialPost,
    private val likeCount: Long?
) :
    suspend (SimpleSyntax<Unit, FollowingEvent>) -> Unit {
    override suspend fun invoke(receiver: SimpleSyntax<Unit, FollowingEvent>) {
        receiver.postSideEffect(
            FollowingEvent.LikeChanged(
                post.id,
                likeCount,
                true
            )
        )
    }
}
