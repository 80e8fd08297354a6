/*
 * Applies each product result to screen state and then asks the view model for the default review
 * data.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.product.Product
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProductCollector(
    private val context: SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>,
    private val viewModel: BuyBrandProductReviewViewModel
) : FlowCollector<Result<Product>> {
    override suspend fun emit(value: Result<Product>) {
        // A failed Result changes no state and triggers no request.
        if (value.isSuccess) {
            val newProduct = value.getOrThrow()
            context.reduce(SetProductReducer(newProduct))
            // Called after the reducer, so the new product is already in state. It runs again on
            // every successful emission.
            viewModel.requestReviewDefault()
        }
    }
}
