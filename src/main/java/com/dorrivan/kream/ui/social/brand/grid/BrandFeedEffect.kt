/*
 * Lists the one-off events a brand feed grid sends to its screen: toasts, the refresh indicator,
 * dialogs, navigation and post updates. Because the interface is sealed, a when over it can be
 * exhaustive with no else branch.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface BrandFeedEffect {
    data class ShowToast(val message: String) : BrandFeedEffect
    data class ShowSwipeRefresh(val show: Boolean) : BrandFeedEffect
    /**
     * The post may be null, so a handler needs a path for navigation with no post.
     */
    data class NavigateKicks(val kicksArgs: SocialVideoOnly, val post: SocialPost?) : BrandFeedEffect
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : BrandFeedEffect
    data class ShowSortDialog(val current: SortingChoice, val sortingChoices: List<SortingChoice>) : BrandFeedEffect
    data class NavigateProductFeedList(val postId: Int, val brandName: String) : BrandFeedEffect
    data class ShowStyleNoticeDialog(val styleNotice: StyleNotice) : BrandFeedEffect
    /**
     * A null likeCount must be handled apart from isLiked, which is always present.
     */
    data class LikeChanged(val postId: Int, val likeCount: Long?, val isLiked: Boolean) : BrandFeedEffect
    data object NavigateLoginSignup : BrandFeedEffect
    data class SocialPostUpdated(val updatedPost: SocialPost) : BrandFeedEffect

    /** The argument form the separate UpdateStyleNoticeCollector posts the notice by. */
    companion object {
        /**
         * Builds the nested data class by naming styleNotice and returns it typed as the sealed
         * interface.
         */
        fun ShowStyleNoticeDialog(notice: StyleNotice): BrandFeedEffect = BrandFeedEffect.ShowStyleNoticeDialog(styleNotice = notice)
    }
}
