/*
 * Sealed set of one-off events for the profile screen; because it is sealed, a `when` over it can
 * cover every case without an else branch.
 */
package com.dorrivan.kream.ui.my.profile

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ProfileEvent {
    data object NavigateLogin : ProfileEvent
    /**
     * likeCount is a nullable Long, so handlers must cope with a missing count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : ProfileEvent
    data class SocialPostUpdated(val updatedPost: SocialPost) : ProfileEvent
    data class ShowToast(val message: String) : ProfileEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : ProfileEvent
}
