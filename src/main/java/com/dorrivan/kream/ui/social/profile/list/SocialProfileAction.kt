/*
 * Defines the closed set of actions a social profile list screen can emit: navigation targets,
 * dialogs, toasts and snackbars, and notices that a post's comment, save or like state or a user's
 * follow state has changed. Because the interface is sealed, a `when` over it can be exhaustive,
 * so adding a case forces every such `when` to handle it. The companion adds factory functions
 * with other parameter names that return the base type.
 */
package com.dorrivan.kream.ui.social.profile.list

import androidx.annotation.StringRes
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SocialProfileAction {
    data object NavigateBack : SocialProfileAction

    data class ShowProfileReportDialog(
        val post: SocialPost,
        val user: SocialUser
    ) : SocialProfileAction

    data class ShowBlockUserAlertDialog(val user: SocialUser) : SocialProfileAction

    data class CommentCountChanged(val postId: Int, val commentCount: Long?) :
        SocialProfileAction

    /**
     * savedCount and isSaved are separate fields with no link enforced between them, so a sender
     * must set both to match.
     */
    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean
    ) : SocialProfileAction

    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) :
        SocialProfileAction

    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : SocialProfileAction

    data class ShareFeed(val shareFeedUrl: String) : SocialProfileAction

    data object NavigateLoginSignup : SocialProfileAction

    data object LoginChanged : SocialProfileAction

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs
    ) : SocialProfileAction

    data class NavigateProductDetail(
        val productDetailArgs: ProductDetailArgs
    ) : SocialProfileAction

    data class SocialPostUpdated(
        val updatedPost: SocialPost
    ) : SocialProfileAction

    data class ShowToast(val message: String) : SocialProfileAction

    data class ShowSnackBar(
        val imageUrl: String?,
        @StringRes val textResId: Int,
        @StringRes val actionResId: Int
    ) : SocialProfileAction

    data class ShowMyPostDialog(val post: SocialPost) : SocialProfileAction

    /**
     * The post is optional, so this action can be sent with only the video arguments.
     */
    data class NavigateKicks(
        val kicksArgs: SocialVideoOnly,
        val post: SocialPost?
    ) : SocialProfileAction

    /** The argument forms the list's separate collectors (SelectUserCollector, SelectedIdCollector) post these by. */
    companion object {
        /**
         * Qualifying with SocialProfileAction and passing the named argument isFollowing, which
         * this function lacks, makes the call resolve to the data class constructor and not back
         * into this function.
         */
        fun FollowChanged(user: SocialUser, following: Boolean): SocialProfileAction =
            SocialProfileAction.FollowChanged(user = user, isFollowing = following)

        /**
         * Maps id to postId, count to savedCount and selected to isSaved. The named arguments
         * again select the data class constructor.
         */
        fun SavedPostChanged(id: Int, count: Long?, selected: Boolean): SocialProfileAction =
            SocialProfileAction.SavedPostChanged(postId = id, savedCount = count, isSaved = selected)
    }
}
