/*
 * Forwards each emitted Boolean to the fragment's productViewModel as the can-scroll-backward
 * flag; SearchResultContentEffect feeds it the grid state's canScrollBackward values.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollingStateCollector(
    private val fragment: SearchProductFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onScrollingChanged(value)
    }

    private fun onScrollingChanged(value: Boolean) {
        fragment.productViewModel.setCanScrollBackward(value)
    }
}
