/*
 * Routes each (postId, count) action: onAdded gets an OnItemSavedHandler and onDeleted an
 * OnItemUnsavedHandler, each posting a SavedPostChanged side effect through the model.
 */
package com.dorrivan.kream.ui.saved.list

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector

class ItemSaveCollector(private val model: SavedPostFeedListViewModel):
    FlowCollector<Action<Pair<Int, Long?>>> {
    override suspend fun emit(value: Action<Pair<Int, Long?>>) {
        value.onAdded(OnItemSavedHandler(model))
            .onDeleted(OnItemUnsavedHandler(model))
    }

}
