/*
 * Handles the outcome of posting a comment: a success inserts the comment through the view model's
 * items loader, refreshes the list and logs a tracking event, while a failure goes to the view
 * model's skip.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.tracker.util.trackCompleteStyleComment
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class AddCommentCollector<T : Result<Comment>>(private val model:FeedDetailViewModel,private val commentText:String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(value.isSuccess){
            val comment=value.getOrThrow()
            model.itemsLoader.addComment(
                comment,
                {
                    // The loader calls this with the changed position. A full refresh is posted
                    // before that item is marked changed.
                    model.intent {
                        postSideEffect(FeedDetailSideEffect.NotifyDataSetChanged)
                        postSideEffect(FeedDetailSideEffect.NotifyItemChanged(it, true))
                    }
                }, model.notifyDataSetChangedCallback)

            model.trackCompleteStyleComment("style_post_detail",model.pageLimit,model.postType,commentText,"comment")
        }
        value.exceptionOrNull()?.let { e->
            model.skip(e)
        }
    }
}
