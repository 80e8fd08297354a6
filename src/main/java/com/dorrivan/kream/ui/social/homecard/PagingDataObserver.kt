/*
 * Collects the view model's paging-data flow into a PagingDataCollector, suspending while it runs.
 */
package com.dorrivan.kream.ui.social.homecard

internal class PagingDataObserver(private val viewModel: HomeCardListViewModel) {
    suspend fun run() {
        viewModel.pagingSource.pagingDataFlow().collect(
            PagingDataCollector(viewModel)
        )
    }

}
