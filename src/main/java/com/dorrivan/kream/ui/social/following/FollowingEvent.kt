/*
 * Defines the one-off events the following screen emits for its UI to act on, covering navigation,
 * like, save, comment and follower count updates, dialogs, toasts, snack bars and sharing. The
 * companion adds builder aliases that return existing cases, so collectors only need to match the
 * nested types.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem.DefaultUploadItem

/**
 * Being sealed, a when over these cases is exhaustive without an else branch.
 */
sealed interface FollowingEvent {
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : FollowingEvent
    /**
     * The post is identified by postId alone, so the receiver must locate it in its current list.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : FollowingEvent

    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean
    ) : FollowingEvent

    data class CommentCountChanged(val postId: Int, val commentCount: Long?) : FollowingEvent
    data class FollowerCountChanged(val socialUser: SocialUser, val followerCount: Int?) : FollowingEvent
    data class PostItemChanged(val editedPost: SocialPost) : FollowingEvent
    data class ShowBlockUserAlertDialog(val user: SocialUser) : FollowingEvent
    data class ShowMyPostDialog(val post: SocialPost) : FollowingEvent
    data class ShowProfileReportDialog(
        val postId: Int,
        val user: SocialUser
    ) : FollowingEvent

    data class Toast(val message: String) : FollowingEvent

    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int
    ) : FollowingEvent

    data object NavigateLoginSignup : FollowingEvent
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : FollowingEvent
    data class ShareFeed(val shareFeedUrl: String) : FollowingEvent
    data class ShowPostingFailDialog(val item: DefaultUploadItem) : FollowingEvent

    /** The events under the names FollowingViewModel posts them. */
    companion object {
        /**
         * The getter returns the NavigateLoginSignup singleton, so a collector matching that
         * object also handles this alias.
         */
        val NavigateLogin: FollowingEvent get() = NavigateLoginSignup

        /**
         * Both this and ShowMessage yield a Toast, so one Toast branch covers either name.
         */
        fun ShowToast(message: String): FollowingEvent = Toast(message)

        /** The name and argument forms the separate collectors (UpdateFollowCollector, SummaryFlowCollector) post them by. */
        fun ShowMessage(message: String): FollowingEvent = Toast(message)

        /**
         * The named arguments socialUser and followerCount match only the data class constructor,
         * not this function's user parameter, so the call builds the event instead of recursing.
         */
        fun FollowerCountChanged(user: SocialUser, followerCount: Int?): FollowingEvent =
            FollowingEvent.FollowerCountChanged(socialUser = user, followerCount = followerCount)
    }
}
