/*
 * Stores each successfully loaded product filter on the view model, then starts the quick-filter
 * job so the chips reflect it.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductFilterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProductFilterCollector(
    private val viewModel: SearchStyleViewModel
) : FlowCollector<Result<ProductFilterResponse>> {
    override suspend fun emit(value: Result<ProductFilterResponse>) {
        // Failed results are dropped silently, so the previous filter and chips stay as they were.
        if (value.isSuccess) {
            viewModel.productFilter = value.getOrThrow()
            viewModel.getQuickFilterJob()
        }
    }
}
