/*
 * Reacts to post actions on the detail screen. Updates go to the items loader to redraw the post.
 * A deletion closes the screen only when the deleted post's id equals the view model's pageLimit.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.action.Action
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.getString2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class PostCollector<T : Action<SocialPost>>(private val model:FeedDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collectPosts(value)
    }
    private suspend fun collectPosts(action: Action<SocialPost>) {
        action.onUpdated {
            model.itemsLoader.updatePost(
                it,
                model.notifyItemChangedCallback,
                model.notifyDataSetChangedCallback
            )
        }.onDeleted {
            // Deletions of other posts are ignored. On a match, the toast is posted before
            // navigating back.
            if(model.pageLimit==it.id){
                model.intent {
                    postSideEffect(FeedDetailSideEffect.ShowToast(getString2(R.StringIds.postDeletedMessage)))
                    postSideEffect(FeedDetailSideEffect.NavigateBack)
                }
            }
        }
    }
}
