/*
 * Turns comment like or unlike actions into one updateCommentState call on the items loader,
 * passing the comment id, stats, an added flag and the view model's list callbacks.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.Comment
import kotlinx.coroutines.flow.FlowCollector

class CommentLikeCollector(private val model: FeedDetailViewModel) : FlowCollector<Action<Pair<Comment, Long>>>{
    override suspend fun emit(value: Action<Pair<Comment, Long>>) {
        var commentId : Int? = null
        var commentStats : Long? = null
        // This flag is set only in the onAdded block, so a deleted action reports false.
        var isAdded: Boolean = false
        value.onAdded { (comment,stats)->
            commentId = comment.commentId
            commentStats = stats
            isAdded = true
        }.onDeleted { (comment,stats)->
            commentId = comment.commentId
            commentStats = stats
        }
        // The id stays null when neither block ran, and then no update is made.
        if (commentId!=null) model.getItemsLoader().updateCommentState(
                commentId!!,commentStats,isAdded,
                model.getNotifyItemChangedCallback(),model.getNotifyItemRangeCallback()
        )
    }
}
