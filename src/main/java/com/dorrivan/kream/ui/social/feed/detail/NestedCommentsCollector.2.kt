/*
 * Handles paged results for one comment's nested comments: a success is appended with that
 * comment's id by the items loader, using the view model's item-changed and retry callbacks; a
 * failure only goes to skip, with no side effect.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.flow.FlowCollector

class NestedCommentsCollector(
    private val model: FeedDetailViewModel,
    private val item: SocialItem.CommentItem
): FlowCollector<Result<PaginatedComments>> {
    override suspend fun emit(value: Result<PaginatedComments>) {
        value.onSuccess { paginatedComments ->
            model.itemsLoader.appendNested(
                paginatedComments,
                item.comment.id,
                model.notifyItemChangedCallback,
                model.retryCallback
            )
        }
        value.onFailure { model.skip(it) }
    }
}
