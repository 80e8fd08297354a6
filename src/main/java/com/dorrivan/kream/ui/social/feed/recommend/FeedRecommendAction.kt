/*
 * Sealed set of recommend-feed actions: open login or signup, open a social feed with given
 * arguments, or report a user's follow state.
 */
package com.dorrivan.kream.ui.social.feed.recommend

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs

internal sealed interface FeedRecommendAction {

    data object NavigateLoginSignup : FeedRecommendAction

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs,
    ) : FeedRecommendAction

    data class FollowChanged(
        val user: SocialUser,
        val isFollowing: Boolean,
    ) : FeedRecommendAction
}
