/*
 * Forwards each emitted Boolean to the fragment's productViewModel as the can-scroll-forward flag;
 * SearchResultContentEffect feeds it the grid state's canScrollForward values.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val fragment: SearchProductFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onLoadingChanged(value)
    }

    private fun onLoadingChanged(value: Boolean) {
        fragment.productViewModel.setCanScrollForward(value)
    }
}
