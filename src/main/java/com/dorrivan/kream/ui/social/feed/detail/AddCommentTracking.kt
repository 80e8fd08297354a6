/*
 * Runs after a comment is added. It asks the view to refresh its list, then records a
 * completed-comment tracking event with the page limit, the post type and a user id.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.tracker.util.trackCompleteStyleComment
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AddCommentTracking(private val model: FeedDetailViewModel) {

    internal suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() {
        postSideEffect(FeedDetailSideEffect.NotifyDataSetChanged)

        val pageLimit = model.pageLimit
        val type = model.postType
        // Falls back to the post author's id when none was given
        val typeId = model.socialUserId ?: model.post?.socialUser?.userId

        // The id stays null when neither the given id nor the post author's id is set, and it is
        // passed on as it is.
        model.trackCompleteStyleComment("style_post_detail", pageLimit, type, typeId, "post")
    }
}
