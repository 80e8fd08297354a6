package com.dorrivan.kream.ui.social.follow.tab

import com.dorrivan.kream.models.social.SocialUser

/**
 * Events for Follow List screen
 * Used for navigation and user feedback
 */
sealed interface FollowListEvent {
    /**
     * The user and the following flag travel together, so one event describes one row's follow
     * change.
     */
    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) : FollowListEvent
    data object NavigateLoginSignup : FollowListEvent
    data class ShowToast(val message: String) : FollowListEvent
}
