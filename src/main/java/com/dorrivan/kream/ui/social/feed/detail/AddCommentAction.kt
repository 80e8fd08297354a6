/*
 * Posts either a reply or a top-level comment, depending on whether a parent comment id was given.
 * The trimmed text goes to the matching use case, and the resulting flow is handed to the matching
 * collector.
 */
package com.dorrivan.kream.ui.social.feed.detail

import api.CommentParam
import kotlinx.coroutines.CoroutineScope

internal class AddCommentAction(
    private val commentId: Int?,
    private val model: FeedDetailViewModel,
    private val text: String,
    private val source: String?
) {

    internal suspend fun CoroutineScope.invoke() {
        // A non-null id makes this a reply. The source is used only on this path, where it is
        // passed to the nested-comment collector.
        if (commentId != null) {
            val params = CommentParam(model.pageLimit, commentId, text.trim())
            model.nestedCommentUseCase(params)
                .collect(NestedCommentAddedCollector(model, source))
        } else {
            val params = CommentParam(model.pageLimit, null, text.trim())
            model.postCommentUseCase(params)
                .collect(CommentAddedCollector(model))
        }
    }
}
