/*
 * Maps save actions to SavedPostChanged side effects on the view model, with the boolean flag
 * telling an added save apart from a deleted one.
 */
package com.dorrivan.kream.ui.social.product.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Posts a saved-state side effect when a post is saved (true) or unsaved (false). */
class SaveCollector(
    private val viewModel: ProductFeedListViewModel
) : FlowCollector<Action<Pair<Int, Long>>> {

    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        // The added and deleted handlers are chained in one infix expression, and each posts its
        // event from a separate intent with the same ids.
        value.onAdded { (itemId, postDbId) ->
            viewModel.intent {
                postSideEffect(ProductFeedListEvent.SavedPostChanged(itemId, postDbId, true))
            }
        } onDeleted { (itemId, postDbId) ->
            viewModel.intent {
                postSideEffect(ProductFeedListEvent.SavedPostChanged(itemId, postDbId, false))
            }
        }
    }
}
