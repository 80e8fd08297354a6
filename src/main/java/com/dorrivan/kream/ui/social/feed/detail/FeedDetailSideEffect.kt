/*
 * Defines the closed set of one-time events the feed detail screen can emit: navigation, snackbar
 * and toast messages, dialogs, keyboard requests, list refresh notices, and follow or loading
 * changes. Each case is a data class or data object, so events with equal fields compare equal,
 * and a case with no payload is one shared instance. Because the interface is sealed, a `when`
 * over it can be exhaustive, and adding a case makes each such `when` fail to compile until it
 * handles the new one.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface FeedDetailSideEffect {
    @StabilityInferred(parameters = 1)
    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int
    ) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data class ShowToast(val message: String) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data object NavigateBack : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data class ShowKeyboard(val post: Boolean) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class NavigateKicks(
        val param: SocialVideoOnly,
        val post: SocialPost?,
    ) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data class NavigateCsReportComment(val commentId: String? = null, val userId: String? = null) :
        FeedDetailSideEffect


    @StabilityInferred(parameters = 1)
    data class NavigateLoginSignup(val callbackLogin: Boolean = false) : FeedDetailSideEffect


    @StabilityInferred(parameters = 1)
    data class ShareFeed(val shareFeedUrl: String) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class ShowBlockUserAlertDialog(val user: SocialUser) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class ShowProfileReportDialog(val post: SocialPost, val user: SocialUser) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class ShowFeedCommentsDialog(val comment: Comment, val replyId: Int, val index: Int, val enableDelete: Boolean, val user: SocialUser) :
        FeedDetailSideEffect
    @StabilityInferred(parameters = 0)
    data class ShowMyPostDialog(val post: SocialPost) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data object NotifyDataSetChanged : FeedDetailSideEffect
    @StabilityInferred(parameters = 1)
    data class NotifyItemChanged(val position: Int, val moveToScroll: Boolean) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data class HighlightPositionChanged(val position: Int) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class OnClickReplyComment(val comment: Comment, val replyId: Int) : FeedDetailSideEffect

    @StabilityInferred(parameters = 0)
    data class FollowChanged(val user: SocialUser, val isFollowing: Boolean) : FeedDetailSideEffect

    @StabilityInferred(parameters = 1)
    data class MoreLoadingItemChanged(val moreLoading: Boolean) : FeedDetailSideEffect
    @StabilityInferred(parameters = 1)
    data object OnClickComment : FeedDetailSideEffect

}
