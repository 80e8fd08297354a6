/*
 * Lists, as one sealed type, the actions this style group code handles: feed refreshes and item
 * updates, navigation requests and toast messages.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed interface StyleGroupAction {
    /**
     * Only the tab is required; sub-group and sort may be null, and the two Boolean flags are set
     * independently.
     */
    data class Refresh(
        val tabId: Int,
        val subGroupId: Int?,
        val sort: String?,
        val fullRefresh: Boolean,
        val scrollReset: Boolean,
    ) : StyleGroupAction

    data class LikeChanged(val postId: Int, val likeCount: Long?, val isLiked: Boolean) : StyleGroupAction
    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) : StyleGroupAction
    data class FollowerCountChanged(val user: SocialUser, val followerCount: Int?) : StyleGroupAction
    data class PostItemChanged(val editedPost: SocialPost) : StyleGroupAction
    data class ShowSwipeRefresh(val show: Boolean) : StyleGroupAction
    data class SubGroupChanged(val subGroupId: Int?) : StyleGroupAction

    data class NavigateSocialFeed(val socialArgs: SocialArgs) : StyleGroupAction
    data class NavigateKicks(val fromTab: GetSocialTabParam, val post: SocialPost) : StyleGroupAction
    /**
     * The post is optional here, unlike in NavigateKicks.
     */
    data class NavigateKicksProfile(
        val param: ProfileFeedPagingSourceParam,
        val post: SocialPost?,
    ) : StyleGroupAction

    /**
     * Carries no payload, so a data object gives one shared instance with a readable toString.
     */
    data object NavigateLoginSignup : StyleGroupAction
    data class UserRecommendedBottomSheetDialog(val userId: String) : StyleGroupAction

    data class ShowToast(val message: String) : StyleGroupAction
}
