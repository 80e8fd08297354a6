/*
 * Mirrors the purchase variant but posts ShowProductDetail with the request_sale_introduction
 * string resource id, without reducing the state.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.R
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.showProductDetailForTradeAlt() {
    postSideEffect(
        ProductEvent.ShowProductDetail(R.string.request_sale_introduction)
    )
}
