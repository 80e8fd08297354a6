/*
 * Turns comment-update actions, each carrying an item id and a post database id, into a
 * CommentCountChanged side effect sent through the view model's Orbit container.
 */
package com.dorrivan.kream.ui.social.product.list

import app.action.Action
import app.action.onUpdated
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** Posts a side effect whenever the comments of a post are updated. */
class CommentCollector(
    private val viewModel: ProductFeedListViewModel
) : FlowCollector<Action<Pair<Int, Long>>> {

    override suspend fun emit(value: Action<Pair<Int, Long>>) {
        value.onUpdated { (itemId, postDbId) ->
            viewModel.intent {
                // Orbit's intent launches this block in the container, so emit can return before
                // the event is posted.
                postSideEffect(ProductFeedListEvent.CommentCountChanged(itemId, postDbId))
            }
        }
    }
}
