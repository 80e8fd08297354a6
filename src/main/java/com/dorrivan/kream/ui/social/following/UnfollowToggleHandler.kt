/*
 * Forwards a (SocialPost, nullable count) pair to the model as an Orbit intent run by an
 * UnfollowToggleReducer, which posts LikeChanged with flag false instead of true.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class UnfollowToggleHandler(private val model: FollowingViewModel) :
    (Pair<SocialPost, Long?>) -> Unit {
    override fun invoke(p1: Pair<SocialPost, Long?>) = p1.handleUnfollowToggle()
    private fun Pair<SocialPost, Long?>.handleUnfollowToggle() {
        model.intent(transformer = UnfollowToggleReducer(this.first, this.second))
    }
}
