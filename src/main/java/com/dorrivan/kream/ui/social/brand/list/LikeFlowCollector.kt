/*
 * A FlowCollector turns each like action into a LikeChanged side effect, posted through the view
 * model's intent, carrying the post id, the Long value and an added flag.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Added likes post a change with true, deleted likes with false.
class LikeFlowCollector(
    private val viewModel: BrandFeedListViewModel
) : FlowCollector<Action<Pair<SocialPost, Long>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long>>) {
        // The Pair is destructured into post and Long, and onDeleted is chained on the result, so
        // one action is checked by both branches.
        value.onAdded { (post, like) ->
            viewModel.intent {
                postSideEffect(SocialEvent.LikeChanged(post.id, like, true))
            }
        }.onDeleted { (post, like) ->
            viewModel.intent {
                // Same event type as the added case; consumers tell them apart only by the flag.
                postSideEffect(SocialEvent.LikeChanged(post.id, like, false))
            }
        }
    }
}
