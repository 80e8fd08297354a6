/*
 * Reducer that stores the given user in KicksState and raises forceRefresh by one, from 3 to 4 for
 * example, so the new state differs even for an equal user.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class SocialUserFollowReducer(
    private val user: SocialUser
) : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(p1: SimpleContext<KicksState>): KicksState {
        return p1.state.copy(
            socialUser = user,
            forceRefresh = p1.state.forceRefresh + 1
        )
    }
}
