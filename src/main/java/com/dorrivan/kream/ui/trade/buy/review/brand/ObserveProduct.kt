/*
 * Loads the product for this screen from the view model's identifiers and feeds each result into
 * ProductCollector, which updates state.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.observeProduct(
    viewModel: BuyBrandProductReviewViewModel
) {
    // The query is built from the product id, the product code and the base product id in the
    // navigation arguments.
    val productQuery = ProductQuery(
        viewModel.productId,
        viewModel.productCode,
        viewModel.args.baseProductId
    )

    val option = RequestOption(false, true, true)
    // collect suspends this intent until the use-case flow completes.
    viewModel.getProductUseCase(productQuery to option).collect(ProductCollector(this, viewModel))
}
