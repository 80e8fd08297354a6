/*
 * Sends the trimmed text for model.postId through one of two use cases and collects each result
 * flow with its own collector.
 */
package com.dorrivan.kream.ui.social.feed.detail

import api.CommentParam

internal suspend fun addCommentBlock(commentId: Int?, model: FeedCommentListViewModel,
                             text: String, mention: String) {
    // Only a non-null commentId passes mention on to its collector.
    if (commentId != null) {
        model.addCommentUseCase.execute(
            CommentParam(model.postId, commentId, text.trim())
        )
            .collect(AddCommentCollector(model, mention))
    } else {
        model.addReplyUseCase.execute(
            CommentParam(model.postId, null, text.trim())
        )
            .collect(AddCommentReplyCollector(model))
    }
}
