/*
 * Posts, via an intent on the given view model, a LikeChanged side effect for each added or
 * deleted like action on a post with a nullable count.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Turns added and deleted likes into like-change side effects.
internal class LikeActionCollector(
    private val model: HashTagFeedListViewModel
) : FlowCollector<Action<Pair<SocialPost, Long?>>> {
    override suspend fun emit(value: Action<Pair<SocialPost, Long?>>) {
        // The branches differ only in the last flag, true for added and false for deleted, and a
        // null count passes through unchanged.
        value.onAdded { (post, count) ->
            model.intent {
                postSideEffect(HashTagFeedListAction.LikeChanged(post.id, count, true))
            }
        }.onDeleted { (post, count) ->
            model.intent {
                postSideEffect(HashTagFeedListAction.LikeChanged(post.id, count, false))
            }
        }
    }
}
