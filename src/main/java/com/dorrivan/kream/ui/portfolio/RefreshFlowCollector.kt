/*
 * Flow collector that ignores each emitted value and only stops the refresh indicator held in the
 * fragment's binding.
 */
package com.dorrivan.kream.ui.portfolio

import databinding.FragmentPortfolioBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFlowCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: PortfolioFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (fragment.binding as FragmentPortfolioBinding).refresh.setRefreshing(false)
    }
}
