/*
 * Orbit intent body that posts a SavedPostChanged side effect carrying the post id, the nullable
 * saved count as given, and flag true; it never touches state, whose type is Unit.
 */
package com.dorrivan.kream.ui.social.following

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowStateChangeReducer(
    private val postId: Int,
    private val savedCount: Long?
) :
    suspend (SimpleSyntax<Unit, FollowingEvent>) -> Unit {
    override suspend fun invoke(receiver: SimpleSyntax<Unit, FollowingEvent>) {
        receiver.postSideEffect(
            FollowingEvent.SavedPostChanged(
                postId,
                savedCount,
                true
            )
        )
    }
}
