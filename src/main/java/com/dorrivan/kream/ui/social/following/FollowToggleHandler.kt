/*
 * Forwards a (SocialPost, nullable count) pair to the model as an Orbit intent whose transformer,
 * a FollowToggleReducer, posts a LikeChanged event with flag true.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialPost
import org.orbitmvi.orbit.syntax.simple.intent

internal class FollowToggleHandler(private val model: FollowingViewModel) :
    (Pair<SocialPost, Long?>) -> Unit {
    override fun invoke(p1: Pair<SocialPost, Long?>) = p1.handleFollowToggle()
    private fun Pair<SocialPost, Long?>.handleFollowToggle() {
        model.intent(transformer = FollowToggleReducer(this.first, this.second))
    }
}
