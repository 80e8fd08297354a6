/*
 * Collects raffle subscription actions; when the paging factory starts on Raffle, additions reload
 * the list and deletions post a select intent and prune the item.
 */
package com.dorrivan.kream.ui.saved

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.g
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun SavedFragmentViewModel.collectRaffleActions() {
    g.t0(getProductRafflesSubscribeUseCase.actions).collect {
        if (savedItemsPagingSourceFactory.initialState == SavedSubGroup.Raffle) {
            it.onAdded(
                reloadOnIndexHandler()
            ).onDeleted { id ->
                intent { savedTabItemSelect(id) }
                // Removes the deleted id from the loaded pages.
                savedItemsPagingSourceFactory.reduce { savedTabDeleteReduce(id) }
            }


        }
    }
}
