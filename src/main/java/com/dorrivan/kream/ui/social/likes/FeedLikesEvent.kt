/*
 * One-off actions the likes screen emits: show a toast, open a social feed, or open login/signup.
 */
package com.dorrivan.kream.ui.social.likes

import com.dorrivan.kream.ui.social.SocialArgs

sealed interface FeedLikesEvent {
    data class ShowToast(val message: String) : FeedLikesEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs): FeedLikesEvent
    data object NavigateLoginSignup : FeedLikesEvent
}
