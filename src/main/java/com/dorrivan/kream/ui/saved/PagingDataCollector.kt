/*
 * Acts as the flow collector for paged saved items: each emitted PagingData is written into the
 * view model's state through an Orbit intent and reduce, replacing the previous pagingData.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class PagingDataCollector(
    private val model: SavedFragmentViewModel
) : FlowCollector<PagingData<SavedItem>> {
    override suspend fun emit(value: PagingData<SavedItem>) {
        model.intent {
            reduce {
                state.copy(
                    pagingData = value
                )
            }
        }
    }
}
