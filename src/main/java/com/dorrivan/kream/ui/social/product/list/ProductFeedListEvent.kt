/*
 * Defines the closed set of one-shot events that the product feed list sends to its UI:
 * navigation, login, toasts and snackbars, dialogs, sharing, and changes to a post's like, save,
 * comment or follow state. Because the interface is sealed, a `when` over an event can cover every
 * case without an else branch. The companion object holds factory functions that share names with
 * some of the event classes but take differently named parameters.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ProductFeedListEvent {
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : ProductFeedListEvent
    data class LikeChanged(val postId: Int, val likeCount: Long?, val isLiked: Boolean) :
        ProductFeedListEvent

    data class SavedPostChanged(val postId: Int, val savedCount: Long?, val isSaved: Boolean) :
        ProductFeedListEvent

    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) :
        ProductFeedListEvent

    data class CommentCountChanged(val postId: Int, val commentCount: Long?) :
        ProductFeedListEvent

    data class ShowToast(val message: String) : ProductFeedListEvent
    data class ShowSnackBar(val imageUrl: String?, val textResId: Int, val actionResId: Int) :
        ProductFeedListEvent

    /**
     * A data object has no payload, so every emission is the same singleton with a generated
     * readable toString.
     */
    data object LoginChanged : ProductFeedListEvent

    data object NavigateLoginSignup : ProductFeedListEvent
    data class ShareFeed(val shareFeedUrl: String?) : ProductFeedListEvent
    data class ShowProfileReportDialog(
        val post: SocialPost,
        val user: SocialUser,
    ) : ProductFeedListEvent

    data class ShowBlockUserAlertDialog(
        val user: SocialUser,
    ) : ProductFeedListEvent

    data class ShowMyPostDialog(
        val post: SocialPost,
    ) : ProductFeedListEvent

    data class SocialPostUpdated(val updatedPost: SocialPost) : ProductFeedListEvent

    /** The argument forms the list's separate steps (BlockUserCollector, NavigateSocialFeedEvent, ObservePostUsers,
     *  ShareFeedEvent, UpdateSavedPostCollector) post these by. */
    companion object {
        /**
         * The named argument `message` matches only the nested class constructor, not this
         * function's `msg` parameter, so the call builds the event instead of calling itself.
         */
        fun ShowToast(msg: String): ProductFeedListEvent = ProductFeedListEvent.ShowToast(message = msg)

        fun NavigateSocialFeed(args: SocialArgs): ProductFeedListEvent = ProductFeedListEvent.NavigateSocialFeed(socialArgs = args)

        /**
         * The factory's `follow` flag is passed on as `isFollowing`.
         */
        fun FollowChanged(user: SocialUser, follow: Boolean): ProductFeedListEvent =
            ProductFeedListEvent.FollowChanged(user = user, isFollowing = follow)

        fun ShareFeed(shareFeedUrlArg: String?): ProductFeedListEvent = ProductFeedListEvent.ShareFeed(shareFeedUrl = shareFeedUrlArg)

        /**
         * The factory's `messageId` and `actionId` go into `textResId` and `actionResId`, so
         * callers pass the message resource first and the action resource second.
         */
        fun ShowSnackBar(imageUrl: String?, messageId: Int, actionId: Int): ProductFeedListEvent =
            ProductFeedListEvent.ShowSnackBar(imageUrl = imageUrl, textResId = messageId, actionResId = actionId)
    }
}
