/*
 * Forwards a (post id, nullable count) pair to the model as an Orbit intent whose transformer is a
 * FollowStateChangeReducer built from both halves.
 */
package com.dorrivan.kream.ui.social.following

import org.orbitmvi.orbit.syntax.simple.intent

internal class FollowStateChangeHandler(private val model: FollowingViewModel) :
    (Pair<Int, Long?>) -> Unit {
    override fun invoke(p1: Pair<Int, Long?>) {
        p1.handleFollowStateChange()
    }

    private fun Pair<Int, Long?>.handleFollowStateChange() {
        model.intent(transformer = FollowStateChangeReducer(this.first, this.second))
    }
}
