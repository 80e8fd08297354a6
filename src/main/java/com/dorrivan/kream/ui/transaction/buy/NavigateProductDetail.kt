/*
 * Posts a ProductDetail side effect with the product key and a bundle whose single entry holds
 * default product-detail args: the key, the option value and the source "buying".
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Does nothing and yields null when detail is null.
 */
suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateProductDetail() = state.detail?.let {
    postSideEffect(
        BuyAction.ProductDetail(
            productId = it.productKey,
            bundle = bundleOf(
                "product_detail_args_key" to ProductDetailArgs.DefaultArgs(
                    it.productKey,
                    it.productOption.value,
                    source = "buying"
                )
            ),
        )
    )
}
