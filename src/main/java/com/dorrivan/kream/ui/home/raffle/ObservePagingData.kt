/*
 * Copies each paging data emission into the view model's Orbit state, with a separate intent
 * replacing pagingData each time.
 */
package com.dorrivan.kream.ui.home.raffle

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun observePagingData(viewModel: RaffleViewModel) {
    viewModel.pagingSourceFactory.pagingDataFlow.collect { data ->
        viewModel.intent {
            reduce { state.copy(pagingData = data) }
        }
    }
}
