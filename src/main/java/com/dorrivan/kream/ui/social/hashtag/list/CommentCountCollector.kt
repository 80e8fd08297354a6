/*
 * Turns comment-count update actions from a flow into CommentCountChanged side effects on the
 * hashtag feed list view model, posting one intent per update.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import app.action.Action
import app.action.onUpdated
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentCountCollector(
    private val model: HashTagFeedListViewModel,
) : FlowCollector<Action<Pair<Int, Long?>>> {
    /**
     * Only the updated case is handled; the pair is read as post id and count, and a null count
     * passes through unchanged.
     */
    override suspend fun emit(action: Action<Pair<Int, Long?>>) {
        action
            .onUpdated { (postId, count) ->
                model.intent {
                    postSideEffect(HashTagFeedListAction.CommentCountChanged(postId, count))
                }
            }
    }
}
