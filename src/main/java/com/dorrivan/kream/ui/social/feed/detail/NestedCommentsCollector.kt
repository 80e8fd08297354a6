/*
 * Collects pages of nested comments for one parent comment item. Each success is merged through
 * the view model's comment item manager, and each failure goes to its error handler.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector

class NestedCommentsCollector(
    private val model: FeedCommentListViewModel,
    private val commentItem: SocialItem.CommentItem
) : FlowCollector<Result<PaginatedComments>> {
    override suspend fun emit(value: Result<PaginatedComments>) {
        value.onSuccess {
            model.commentItemManager.addNestedComments(
                it,
                commentItem.comment.id,
                model.loadDetailItemsCallback,
                model.notifyItemChangedCallback
            )
        }
        // onSuccess and exceptionOrNull cover separate cases, so each emitted result runs exactly
        // one of the two branches.
        value.exceptionOrNull()?.let {
            model.handleError(it)
        }
    }
}
