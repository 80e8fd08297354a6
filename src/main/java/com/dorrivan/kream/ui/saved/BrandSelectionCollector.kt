/*
 * Keeps the saved brand list in step with brand wish events. An added brand triggers a full list
 * refresh. A deleted brand posts a BrandRemoved side effect and is filtered out of the paging data
 * that is already loaded.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.filter
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class BrandSelectionCollector(private val model: SavedFragmentViewModel) {
    suspend fun run() {
        // collect suspends while the event flow stays open, so run() only returns once that flow
        // ends and should be started in its own coroutine.
        model.brandWishUseCase.events().t0().collect { action ->
            // Saved brand events only matter while the brand tab is shown
            if (model.pagingHelper.currentSubGroup == SavedSubGroup.Brand) {
                action.onAdded {
                    model.refreshList()
                }.onDeleted { brandName ->
                    model.intent {
                        postSideEffect(SavedSideEffect.BrandRemoved(brandName))
                    }
                    model.pagingHelper.updatePagingData { data ->
                        data.filter {
                            when (it) {
                                is SavedItem.BrandItem -> it.brandName != brandName
                                else -> true
                            }
                        }
                    }
                }
            }
        }
    }
}
