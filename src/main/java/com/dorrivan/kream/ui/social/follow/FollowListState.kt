/*
 * Immutable state of the follow list screen: shown user, selected tab, and both counts, which
 * default to -1 rather than zero; the getters are plain aliases.
 */
package com.dorrivan.kream.ui.social.follow

import com.dorrivan.kream.models.social.SocialUser

data class FollowListState(
    val socialUser: SocialUser? = null,
    val tab: Tab = Tab.Follower,
    val followerCount: Int = -1,
    val followingCount: Int = -1,
) {

    val currentUser: SocialUser? get() = socialUser

    val currentTab: Tab get() = tab

    val followerTotal: Int get() = followerCount

    val followingTotal: Int get() = followingCount
}
