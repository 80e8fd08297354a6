/*
 * Defines the closed set of events for the feed detail screen. Because the interface is sealed, a
 * `when` over it can cover every case without an `else` branch. Cases with no data are singleton
 * data objects, and cases with data are data classes compared by their fields.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface FeedDetailEvent {
    data object NavigateBack: FeedDetailEvent

    data object NotifyDataSetChanged: FeedDetailEvent

    /**
     * Pairs an item position with a flag, so a single event can carry both the position and
     * whether to scroll.
     */
    data class NotifyItemChanged(
        val position: Int,
        val moveToScroll: Boolean
    ): FeedDetailEvent

    data object OnClickComment: FeedDetailEvent

    data class ShowToast(val message: String): FeedDetailEvent

    data class ShowKeyboard(val post: Boolean): FeedDetailEvent

    data class HighlightPositionChanged(val position: Int): FeedDetailEvent

    data class MoreLoadingItemChanged(val moreLoading: Boolean): FeedDetailEvent

    data class ShowNetworkErrorView(val show: Boolean): FeedDetailEvent

    /**
     * Both ids default to null, so this event can be built with either id, both, or neither.
     */
    data class NavigateCsReportComment(
        val commentId: String? = null,
        val userId: String? = null
    ): FeedDetailEvent

    data object NavigateLoginSignup : FeedDetailEvent

    data class NavigateSocialFeed(val socialArgs: SocialArgs): FeedDetailEvent

    data class OnClickReplyComment(
        val comment: Comment,
        val replyId: Int
    ): FeedDetailEvent

    /**
     * Carries everything the dialog needs, including `enableDelete`, which is supplied by whoever
     * creates the event.
     */
    data class ShowFeedCommentsDialog(
        val comment: Comment,
        val replyId: Int,
        val index: Int,
        val enableDelete: Boolean,
        val user: SocialUser
    ): FeedDetailEvent

    data class ShowBlockUserAlertDialog(
        val user: SocialUser
    ): FeedDetailEvent
}
