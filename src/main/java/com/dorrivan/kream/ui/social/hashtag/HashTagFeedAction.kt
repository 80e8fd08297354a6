/*
 * Defines the closed set of events for a hashtag feed screen: navigation targets with their
 * arguments, post and like updates, and one-off UI effects such as dialogs, toasts and the refresh
 * indicator. Because the interface is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface HashTagFeedAction {
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : HashTagFeedAction
    data class NavigateKicks(val kicksArgs: SocialVideoOnly, val post: SocialPost?) :
        HashTagFeedAction

    data class NavigateHashTagFeedList(val tag: String, val selectedPostId: Int) :
        HashTagFeedAction

    data class NavigatePostAction(val postText: String) : HashTagFeedAction
    data object NavigateLoginSignup : HashTagFeedAction
    data class SocialPostUpdated(val updatedPost: SocialPost) : HashTagFeedAction
    data class FabStateChanged(val fabExpanded: Boolean) : HashTagFeedAction
    /**
     * The nullable likeCount lets a like toggle be reported even when no count is known.
     */
    data class LikeChanged(val postId: Int, val likeCount: Long?, val isLiked: Boolean) :
        HashTagFeedAction

    data class ShowStyleNoticeDialog(val styleNotice: StyleNotice) : HashTagFeedAction
    data class ShowToast(val message: String) : HashTagFeedAction
    data class ShowSwipeRefresh(val show: Boolean) : HashTagFeedAction
}
