package com.dorrivan.kream.ui.social.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// The feed list is "mine" when the owner shown is the signed-in user.
internal suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.reduceIsMyFeedList(userId: String) =
    reduce {
        // A null ownerUserValue gives false, so the flag stays off until the owner loads.
        state.copy(
            isMyFeedList = state.ownerUserValue?.userId == userId
        )
    }
