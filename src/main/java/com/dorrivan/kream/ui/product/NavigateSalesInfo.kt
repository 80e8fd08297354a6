/*
 * Posts a ShowMediaDetail side effect that opens the media detail view at the given index for the
 * current product.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateSalesInfo(
    context: SimpleSyntax<ProductDetailState, ProductEvent2>,
    index: Int,
    model: ProductDetailViewModel
) {
    // The product, option and base product ids are read from the view model's state, not from
    // context.state.
    context.postSideEffect(
        ProductEvent2.ShowMediaDetail(
            startPosition = index,
            productId = model.state.productIdValue,
            tradeOption = model.state.currentOptionOrNull,
            baseProductId = model.state.baseProductIdOrNull
        )
    )
}
