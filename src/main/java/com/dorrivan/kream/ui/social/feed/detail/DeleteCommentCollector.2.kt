/*
 * Collects the result of deleting a comment. On success it removes that comment from this post's
 * loaded items through the model's item-changed callback, and failures go to skip.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class DeleteCommentCollector(
    private val model: FeedDetailViewModel,
    private val comment: Comment
) : FlowCollector<Result<Response<Unit>>> {

    override suspend fun emit(value: Result<Response<Unit>>) {
        value.onSuccess {
            model.itemsLoader.removeComment(comment, model.notifyItemChangedCallback, model.postId)
        }.onFailure(model::skip)
    }
}
