/*
 * Invalidates the view model's paging source factory on each refresh signal.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(private val viewModel: SearchProductViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = handleRefresh(value)

    /**
     * The flag is never read, so true and false both invalidate.
     */
    private fun handleRefresh(refresh: Boolean) {
        viewModel.pagingSourceFactory.invalidateInternal()
    }
}
