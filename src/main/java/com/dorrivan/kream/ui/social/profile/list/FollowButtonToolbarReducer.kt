/*
 * Reducer that records in the screen state whether the list shown is the caller's own feed,
 * copying every other field unchanged.
 */
package com.dorrivan.kream.ui.social.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class FollowButtonToolbarReducer(
    private val isSelfFeedRequest: Boolean
) : (SimpleContext<SocialProfileListState>) -> SocialProfileListState {

    override fun invoke(scope: SimpleContext<SocialProfileListState>): SocialProfileListState = scope.state
        .copy(
            isMyFeedList = isSelfFeedRequest
        )
}
