/*
 * Suspends while collecting the product use case's productFlow after t0, handing each product to a
 * ProductEmitter.
 */
package com.dorrivan.kream.ui.search.result

import kotlinx.coroutines.flow.t0

class ProductCollector(private val viewModel: SearchProductViewModel) {
    suspend operator fun invoke() {
        viewModel.productUseCase.productFlow.t0().collect(ProductEmitter(viewModel))
    }
}
