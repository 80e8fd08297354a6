/*
 * Turns actions on (post, id) pairs into LikeChanged side effects that carry the post's id, the
 * nullable id, and true for added or false for deleted.
 */
package com.dorrivan.kream.ui.social.stylegroup

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class LikePairCollector(private val viewModel: StyleGroupFeedViewModel) :
    FlowCollector<Action<Pair<SocialPost, Long?>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long?>>) {
        // onDeleted is chained onto the result of onAdded, so both handlers are applied to the
        // same emission.
        value.onAdded { (post, id) ->
            viewModel.intent { postSideEffect(StyleGroupAction.LikeChanged(post.id, id, true)) }
        }.onDeleted { (post, id) ->
            viewModel.intent { postSideEffect(StyleGroupAction.LikeChanged(post.id, id, false)) }
        }
    }
}
