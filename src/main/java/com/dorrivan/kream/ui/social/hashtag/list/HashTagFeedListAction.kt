/*
 * Lists the actions of the hashtag feed list: navigation, follow, like, save and comment-count
 * changes keyed by post id, dialogs, toast and snackbar messages, sharing, and an updated post.
 * The interface is sealed, so a `when` over it can be exhaustive, and any new case must then be
 * handled in each such `when` before it compiles.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface HashTagFeedListAction {

    @StabilityInferred(parameters = 0)
    data class NavigateProductDetail(
        val productDetailArgs: ProductDetailArgs,
    ) : HashTagFeedListAction

    /**
     * The post is nullable, so this navigation can be built from the SocialVideoOnly argument
     * alone.
     */
    @StabilityInferred(parameters = 0)
    data class NavigateKicks(
        val kicksArgs: SocialVideoOnly,
        val post: SocialPost?
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 0)
    data class NavigateSocialFeed(
        val socialArgs: SocialArgs,
    ) : HashTagFeedListAction

    /**
     * A data object has a single instance and no fields, so every use of it compares equal and
     * prints its own name.
     */
    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : HashTagFeedListAction

    @StabilityInferred(parameters = 0)
    data class FollowChanged(
        val user: SocialUser,
        val isFollowing: Boolean,
    ) : HashTagFeedListAction

    /**
     * The target post is found by id alone; the count may be null while isLiked is always set, so
     * the two are handled separately.
     */
    @StabilityInferred(parameters = 1)
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 1)
    data class SavedPostChanged(
        val postId: Int,
        val savedCount: Long?,
        val isSaved: Boolean,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 1)
    data class CommentCountChanged(
        val postId: Int,
        val commentCount: Long?,
    ) : HashTagFeedListAction


    @StabilityInferred(parameters = 0)
    data class ShowMyPostDialog(
        val post: SocialPost,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 0)
    data class ShowProfileReportDialog(
        val post: SocialPost,
        val user: SocialUser,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 0)
    data class ShowBlockUserAlertDialog(
        val user: SocialUser,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 1)
    data object LoginChanged : HashTagFeedListAction

    @StabilityInferred(parameters = 1)
    data class ShowToast(
        val message: String,
    ) : HashTagFeedListAction

    /**
     * Only imageUrl may be null; both Int fields are required for every snackbar.
     */
    @StabilityInferred(parameters = 1)
    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int,
    ) : HashTagFeedListAction

    @StabilityInferred(parameters = 1)
    data class ShareFeed(
        val shareFeedUrl: String,
    ) : HashTagFeedListAction

    /**
     * Carries the whole post rather than an id, unlike the like, save and comment-count actions.
     */
    @StabilityInferred(parameters = 0)
    data class SocialPostUpdated(
        val updatedPost: SocialPost,
    ) : HashTagFeedListAction
}
