/*
 * Opens the current user's follow list on the requested tab by posting a social-feed navigation
 * side effect.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.follow.Tab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateFollowList(tab: Tab) {
    // If the summary or its user value is null, nothing is posted and the call does nothing.
    state.socialUserSummary?.socialUserValue?.let { socialUser ->
        postSideEffect(
            MyNavigation.NavigateSocialFeed(
                SocialArgs.FollowList(
                    startTab = tab,
                    socialUser = socialUser
                )
            )
        )
    }
}
