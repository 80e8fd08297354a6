/*
 * Sealed set of one-off events for the profile list, covering navigation, like, save and comment
 * changes on posts, sharing, toasts and snackbars; because it is sealed, a `when` over it can be
 * exhaustive.
 */
package com.dorrivan.kream.ui.my.profile.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ProfileListEvent {
    data object NavigateLogin : ProfileListEvent
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : ProfileListEvent
    /**
     * The counts here and in the save and comment events are nullable Long, so consumers must
     * handle a null count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : ProfileListEvent

    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean
    ) : ProfileListEvent

    data class SocialPostUpdated(val updatedPost: SocialPost) : ProfileListEvent

    data class CommentCountChanged(
        val postId: Int,
        val commentCount: Long?
    ) : ProfileListEvent

    data class ShareFeed(val shareFeedUrl: String) : ProfileListEvent

    data class ShowToast(val message: String) : ProfileListEvent

    /**
     * Text and action are passed as Int resource IDs, and the image URL may be null.
     */
    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int
    ) : ProfileListEvent

    data class ShowMyPostDialog(val post: SocialPost) : ProfileListEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : ProfileListEvent
    data object LoginChanged : ProfileListEvent
}
