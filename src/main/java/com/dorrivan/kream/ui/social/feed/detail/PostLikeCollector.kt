/*
 * Turns post like or unlike actions into one updatePostFlags call on the items loader, passing the
 * post id, stats, an added flag and the view model's list callbacks.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector

class PostLikeCollector(private val model: FeedDetailViewModel) : FlowCollector<Action<Pair<SocialPost, Long>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long>>) {
        var postId : Int? = null
        var postStats : Long? = null
        // This flag is set true only in the onAdded block, so a deleted action leaves it false.
        var isAdded: Boolean = false
        value.onAdded { (post,stats) ->
            postId = post.id
            postStats = stats
            isAdded = true
        }.onDeleted { (post,stats) ->
            postId = post.id
            postStats = stats
        }
        // The call is skipped when neither block assigned an id.
        if (postId!=null) model.getItemsLoader().updatePostFlags(
                postId!!,postStats,isAdded,
                model.getNotifyItemChangedCallback(),model.getNotifyItemRangeCallback()
        )
    }
}
