/*
 * One-off events from the following list: a user's follow state changed, login/signup navigation,
 * or a toast message.
 */
package com.dorrivan.kream.ui.social.follow.tab

import com.dorrivan.kream.models.social.SocialUser

sealed interface FollowingEvent {
    data class FollowChanged(
        val user: SocialUser,
        val isFollowing: Boolean
    ) : FollowingEvent

    data object NavigateLoginSignup : FollowingEvent

    data class ShowToast(
        val message: String
    ) : FollowingEvent
}
