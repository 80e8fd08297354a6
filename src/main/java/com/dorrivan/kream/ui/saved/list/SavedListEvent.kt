/*
 * Declares the closed set of one-shot events a saved-posts list screen emits. Some are UI commands
 * (toasts, dialogs, snackbars, navigation, sharing, refresh); the others are change notices that
 * carry a post or user together with its new state. Because the interface is sealed, every subtype
 * is declared here, so a `when` over them can be exhaustive.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SavedListEvent {
    data class Toast(val message: String) : SavedListEvent
    /** The toast under the name the view model and the fragment post and read it. */
    typealias Toast2 = Toast
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : SavedListEvent
    data class ShowMyPostDialog(val post: SocialPost) : SavedListEvent
    /**
     * Text and action label arrive as Int resource ids rather than strings, and the image URL may
     * be null.
     */
    data class ShowSnackBar(val imageUrl: String?, val textResId: Int, val actionResId: Int) : SavedListEvent
    data class ShareFeed(val shareFeedUrl: String) : SavedListEvent
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : SavedListEvent
    data class ShowBlockUserAlertDialog(val user: SocialUser) : SavedListEvent
    data class ShowProfileReportDialog(val postId: Int, val user: SocialUser) : SavedListEvent
    data class Refresh(val fullRefresh: Boolean) : SavedListEvent
    /**
     * Counts here and in the post change events below are nullable, so receivers must handle a
     * missing number apart from the boolean state.
     */
    data class FollowerCountChanged(val socialUser: SocialUser, val followerCount: Int?) : SavedListEvent
    data class FollowChanged(val socialUser: SocialUser, val isFollowing: Boolean) : SavedListEvent
    data object NavigateLoginSignup : SavedListEvent
    data object LoginChanged : SavedListEvent
    data class SavedPostChanged(val postId: Int, val savedCount: Long?, val isSaved: Boolean) : SavedListEvent
    data class LikeChanged(val postId: Int, val likeCount: Long?, val isLiked: Boolean) : SavedListEvent
    data class CommentCountChanged(val postId: Int, val commentCount: Long?) : SavedListEvent
    data class PostItemChanged(val editedPost: SocialPost) : SavedListEvent
}
