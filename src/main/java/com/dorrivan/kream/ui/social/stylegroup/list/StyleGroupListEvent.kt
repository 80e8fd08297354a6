/*
 * Declares the closed set of events the style group list works with, each a value that carries
 * just the data one reaction needs. Because the interface is sealed, a `when` over it can be
 * exhaustive, so adding a subtype makes every such `when` handle it. The data classes compare by
 * their fields, and the cases without data are single data objects.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface StyleGroupListEvent {
    /** Holds the forms the list's view model builds some events by (StyleGroupListForms.kt). */
    companion object {}

    /**
     * tabId is always required, while subGroupId, sort and cursor are nullable, so a refresh may
     * leave any of them out.
     */
    data class Refresh(
        val tabId: Int,
        val subGroupId: Int?,
        val sort: String?,
        val cursor: String?,
        val fullRefresh: Boolean,
    ) : StyleGroupListEvent

    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int,
    ) : StyleGroupListEvent

    data object LoginChanged : StyleGroupListEvent

    data object NavigateLoginSignup : StyleGroupListEvent

    data class NavigateProductDetail(
        val productDetailArgs: ProductDetailArgs,
    ) : StyleGroupListEvent {
        companion object {
            /** The form the folder's NavigateProductDetail names its argument by. */
            operator fun invoke(args: ProductDetailArgs) = NavigateProductDetail(args)
        }
    }


    data class NavigateSocialFeed(
        val socialArgs: SocialArgs,
    ) : StyleGroupListEvent

    data class FollowChanged(
        val socialUser: SocialUser,
        val isFollowing: Boolean,
    ) : StyleGroupListEvent

    data class ShowProfileReportDialog(
        val postId: Int,
        val user: SocialUser,
    ) : StyleGroupListEvent

    data class ShareFeed(
        val shareFeedUrl: String,
    ) : StyleGroupListEvent

    /**
     * savedCount is nullable but isSaved is not, so the saved state always comes with the event
     * even when no count does.
     */
    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean,
    ) : StyleGroupListEvent


    data class SubGroupChanged(
        val subGroupId: Int?,
    ) : StyleGroupListEvent

    data class CommentCountChanged(
        val postId: Int,
        val commentCount: Long?,
    ) : StyleGroupListEvent

    /**
     * This count is an Int?, while the post counts in the other events are Long?.
     */
    data class FollowerCountChanged(
        val socialUser: SocialUser,
        val followerCount: Int?,
    ) : StyleGroupListEvent

    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean,
    ) : StyleGroupListEvent

    data class PostItemChanged(
        val editedPost: SocialPost,
    ) : StyleGroupListEvent

    data class ShowMyPostDialog(
        val post: SocialPost,
    ) : StyleGroupListEvent

    data class ShowBlockUserAlertDialog(
        val user: SocialUser,
    ) : StyleGroupListEvent

    /**
     * Carries ready text rather than a string resource id like ShowSnackBar's textResId.
     */
    data class Toast2(
        val message: String,
    ) : StyleGroupListEvent {
        companion object {
            /** The form the folder's BlockUserCollector names its argument by. */
            operator fun invoke(text: String) = Toast2(text)
        }
    }


}
