/*
 * Closed set of one-shot UI events: feedback messages, navigation targets, dialogs, sharing, and
 * changes to likes, saves, comment counts and follows. Because the interface is sealed, an
 * exhaustive `when` over it stops compiling until a newly added variant is handled.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface HomeCardEvent {
    data object LoginChanged : HomeCardEvent
    data class ShowToast(val message: String) : HomeCardEvent
    data class SocialPostUpdated(val updatedPost: SocialPost) : HomeCardEvent
    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int
    ) : HomeCardEvent

    data object NavigateLoginSignup : HomeCardEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : HomeCardEvent
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : HomeCardEvent

    // dialog
    data class ShowStyleNoticeDialog(val styleNotice: StyleNotice) : HomeCardEvent
    data class ShowBlockUserAlertDialog(val user: SocialUser) : HomeCardEvent

    // share
    data class ShareFeed(val shareFeedUrl: String) : HomeCardEvent

    /**
     * Refers to the post by id only, unlike SocialPostUpdated, which carries the whole post;
     * likeCount is nullable, so a receiver must handle a missing count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : HomeCardEvent

    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean
    ) : HomeCardEvent

    /**
     * Same id-plus-nullable-count shape as LikeChanged, with no boolean flag.
     */
    data class CommentCountChanged(val postId: Int, val commentCount: Long?) :
        HomeCardEvent

    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) :
        HomeCardEvent

    data class ShowMyPostDialog(val post: SocialPost) : HomeCardEvent
    data class ShowProfileReportDialog(val post: SocialPost, val user: SocialUser) :
        HomeCardEvent
}
