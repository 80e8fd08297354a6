/*
 * Keeps the saved style list in step with save-post events: an added style triggers a full list
 * refresh, while a deleted style posts a StyleRemoved side effect and is filtered from the loaded
 * paging data.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.filter
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class StyleSelectionCollector(
    private val model: SavedFragmentViewModel
) {
    suspend fun run() {
        model.savePostUseCase.events().t0().collect { action ->
            // Saved style events only matter while the style tab is shown
            if (model.pagingHelper.currentSubGroup == SavedSubGroup.Style) {
                action.onAdded {
                    model.refreshList()
                }.onDeleted { pair ->
                    val styleId = pair.first
                    model.intent {
                        postSideEffect(SavedSideEffect.StyleRemoved(styleId))
                    }
                    model.pagingHelper.updatePagingData { data ->
                        data.filter {
                            // Rows that are not StyleItem always pass the filter unchanged.
                            when (it) {
                                is SavedItem.StyleItem -> it.id != styleId
                                else -> true
                            }
                        }
                    }
                }
            }
        }
    }
}
