/*
 * Copies each paging data emission into the view model's state through an Orbit intent and reduce.
 */
package com.dorrivan.kream.ui.home.collection

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun HomeCollectionViewModel.observePagingData() {
    pagingSourceFactory.pagingDataFlow.collect { data ->
        intent {
            reduce {
                state.copy(pagingData = data)
            }
        }
    }
}
