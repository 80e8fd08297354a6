/*
 * Collects the result of posting a top-level comment. On success it adds the comment to this
 * post's loaded items, then starts an intent that refreshes and tracks, and failures go to the
 * model's skip.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class CommentAddedCollector(
    private val model: FeedDetailViewModel
) : FlowCollector<Result<Comment>> {

    override suspend fun emit(value: Result<Comment>) {
        value.onSuccess {
            model.itemsLoader.addComment(it, model.postId)
            model.intent { with(AddCommentTracking(model)) { invoke() } }
        }.onFailure(model::skip)
    }
}
