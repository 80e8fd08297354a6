/*
 * Turns saved-post actions into SavedPostChanged side effects on the hashtag feed list view model:
 * added actions post isSaved true and deleted actions post isSaved false.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostCollector(
    private val model: HashTagFeedListViewModel,
) : FlowCollector<Action<Pair<Int, Long?>>> {
    override suspend fun emit(action: Action<Pair<Int, Long?>>) {
        // Post id and count come from the action's pair in both handlers, and a null count is
        // passed on as is.
        action
            .onAdded { (postId, count) ->
                model.intent {
                    postSideEffect(HashTagFeedListAction.SavedPostChanged(postId, count, isSaved = true))
                }
            }
            .onDeleted { (postId, count) ->
                model.intent {
                    postSideEffect(HashTagFeedListAction.SavedPostChanged(postId, count, isSaved = false))
                }
            }
    }
}
