/*
 * Applies a delete-comment result: the comment is removed from the repository list for the model's
 * feed and sort order, and any thrown error goes to handleErrorAction.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class DeleteCommentCollector(private val model: FeedCommentListViewModel,
                             private val comment: Comment
) : FlowCollector<Result<Response<*>>> {
    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess {
            // Runs for any response received, whatever its HTTP status.
            model.commentRepository.removeComment(comment, model.feedId, model.sortOrder)
        }
        value.exceptionOrNull()?.let { model.handleErrorAction(it) }
    }
}
