/*
 * Keeps the view model's state in step with the paging stream by storing each emitted value as
 * pagingData.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SearchStyleViewModel.collectPagingData() {
    // Suspends the caller for as long as the factory's flow keeps emitting.
    pagingSourceFactory.pagingDataFlow()
        .collectLatest { data ->
            intent {
                reduce { state.copy(pagingData = data) }
            }
        }
}
