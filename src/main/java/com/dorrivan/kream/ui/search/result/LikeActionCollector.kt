/*
 * Turns like actions on social posts into Orbit side effects on the given view model, opening one
 * intent per added or deleted action to post LikeChanged.
 */
package com.dorrivan.kream.ui.search.result

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts a like side effect: true for an added like, false for a deleted one.
internal class LikeActionCollector(private val viewModel: SearchStyleViewModel) : FlowCollector<Action<Pair<SocialPost, Long>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long>>) {
        // onDeleted is chained on what onAdded returns, so both handlers see the same action. Each
        // pair is split into the post, whose id is sent, and the Long count.
        value.onAdded { (post, count) ->
            viewModel.intent {
                postSideEffect(SearchResultSideEffect.LikeChanged(post.id, count, true))
            }
        }.onDeleted { (post, count) ->
            viewModel.intent {
                postSideEffect(SearchResultSideEffect.LikeChanged(post.id, count, false))
            }
        }
    }
}
