/*
 * Reducer that copies only the user's profile image URL into the comment list state and leaves
 * every other field as it was.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentsProfileImageReducer(
    private val user: User
) : (SimpleContext<FeedCommentListState>) -> FeedCommentListState {

    override fun invoke(context: SimpleContext<FeedCommentListState>) = with(context) {
        state.copy(commentsProfileImageUrl = user.profileImageUrl)
    }
}
