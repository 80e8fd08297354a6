/*
 * A sealed set of one-off UI events: toasts and snackbars, navigation targets, dialogs, and change
 * notices for likes, saves, comments, follows, post edits, shares and login. Because the interface
 * is sealed, a `when` over SocialEvent with no else branch must handle every case, so adding a
 * case breaks each such consumer until it is handled. The companion factories build FollowChanged
 * and LikeChanged from other argument shapes.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SocialEvent {
    data class ShowToast(
        val message: String,
    ) : SocialEvent

    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int,
    ) : SocialEvent

    data class NavigateKicks(
        val kicksArgs: SocialVideoOnly,
        val post: SocialPost?
    ) : SocialEvent

    data object NavigateLoginSignup : SocialEvent

    data class NavigateProductDetail(
        val productDetailArgs: ProductDetailArgs,
    ) : SocialEvent

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs
    ) : SocialEvent

    data class ShowMyPostDialog(
        val post: SocialPost,
    ) : SocialEvent

    data class ShowProfileReportDialog(
        val post: SocialPost,
        val user: SocialUser
    ) : SocialEvent

    data class ShowBlockUserAlertDialog(
        val user: SocialUser,
    ) : SocialEvent

    /**
     * The counts here and in the other change events are nullable, so a consumer can get the new
     * state without a count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : SocialEvent

    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean,
    ) : SocialEvent

    data class SocialPostUpdated(
        val updatedPost: SocialPost,
    ) : SocialEvent

    data class CommentCountChanged(
        val postId: Int,
        val commentCount: Long?
    ) : SocialEvent

    data class FollowChanged(
        val user: SocialUser,
        val isFollowing: Boolean,
    ) : SocialEvent

    data class ShareFeed(
        val shareFeedUrl: String?,
    ) : SocialEvent

    data object LoginChanged : SocialEvent

    /** The argument forms the list's separate collectors (CollectFollowUsers, CollectPostLikes) post these by. */
    companion object {
        /**
         * The named argument isFollowing resolves this call to the nested class constructor, not
         * to this same-named factory.
         */
        fun FollowChanged(user: SocialUser, following: Boolean): SocialEvent =
            SocialEvent.FollowChanged(user = user, isFollowing = following)

        /**
         * Only post.id is kept, so a post with id 42 becomes LikeChanged(42, likeCount, isLiked).
         */
        fun LikedPostChanged(post: SocialPost, likeCount: Long?, isLiked: Boolean): SocialEvent =
            LikeChanged(post.id, likeCount, isLiked)
    }
}
