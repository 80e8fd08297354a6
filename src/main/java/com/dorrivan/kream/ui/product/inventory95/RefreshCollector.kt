/*
 * Starts a view-model refresh on every emission; the Boolean value is ignored.
 */
package com.dorrivan.kream.ui.product.inventory95

import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(
    private val viewModel: Inventory95DetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.refresh()
    }
}
