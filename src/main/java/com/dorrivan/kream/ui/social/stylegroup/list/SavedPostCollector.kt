/*
 * Turns each save action, carrying an Int and a Long, into a one-off SavedPostChanged event on the
 * held view model; it keeps no state and only forwards values given to emit.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts a SavedPostChanged side effect for every added (true) or deleted (false) save.
class SavedPostCollector(private val viewModel: StyleGroupFeedListViewModel) :
    FlowCollector<Action<Pair<Int, Long>>> {
    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        // The result of onAdded is passed to onDeleted, so each value is offered to the add
        // handler first and then to the delete handler.
        onDeleted(
            onAdded(value) {
                val (post, count) = it
                viewModel.intent { postSideEffect(StyleGroupListEvent.SavedPostChanged(post, count, true)) }
            }
        ) {
            val (post, count) = it
            viewModel.intent { postSideEffect(StyleGroupListEvent.SavedPostChanged(post, count, false)) }
        }
    }
}
