package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.FlowCollector

// Invalidates the paging source on every emitted flag, whatever its value.
internal class RefreshOnFlagCollector(private val viewModel: SearchStyleViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Runs once per emission, so repeated equal flags each cause another reload.
        viewModel.pagingSourceFactory.invalidate()
    }
}
