/*
 * Forwards a (post id, nullable count) pair to the model as an Orbit intent run by an
 * UnfollowStateChangeReducer, the flag-false twin of FollowStateChangeHandler.
 */
package com.dorrivan.kream.ui.social.following

import org.orbitmvi.orbit.syntax.simple.intent

internal class UnfollowStateChangeHandler(private val model: FollowingViewModel) :
    (Pair<Int, Long?>) -> Unit {
    override fun invoke(p1: Pair<Int, Long?>) {
        p1.handleUnfollowStateChange()
    }

    private fun Pair<Int, Long?>.handleUnfollowStateChange() {
        model.intent(transformer = UnfollowStateChangeReducer(this.first, this.second))
    }
}
