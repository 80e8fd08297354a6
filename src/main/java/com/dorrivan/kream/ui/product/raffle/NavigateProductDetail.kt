/*
 * Opens a product's detail screen with a fixed source label, then reports the press to the view
 * model as a product-type event.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductRaffleDetailState,
        ProductRaffleAction>.navigateProductDetailEffect(
    productId: Int,
    model: ProductRaffleDetailViewModel,
    source: String
) {
    postSideEffect(ProductRaffleAction.NavigateProductDetail(ProductDetailArgs.DefaultArgs(
        id = productId,

        source = "productRaffle"
    )))

    // The caller's source string is reported here as the product name.
    model.sendRaffleDetailPress(
        type = "product",
        productName = source

    )
}
