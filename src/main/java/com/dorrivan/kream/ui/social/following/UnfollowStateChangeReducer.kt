/*
 * Orbit intent body that posts a SavedPostChanged side effect with the post id, the nullable saved
 * count as given, and flag false, the only difference from FollowStateChangeReducer.
 */
package com.dorrivan.kream.ui.social.following

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UnfollowStateChangeReducer(
    private val postId: Int,
    private val savedCount: Long?
) :
    suspend (SimpleSyntax<Unit, FollowingEvent>) -> Unit {
    override suspend fun invoke(receiver: SimpleSyntax<Unit, FollowingEvent>) {
        receiver.postSideEffect(
            FollowingEvent.SavedPostChanged(
                postId,
                savedCount,
                false
            )
        )
    }
}
