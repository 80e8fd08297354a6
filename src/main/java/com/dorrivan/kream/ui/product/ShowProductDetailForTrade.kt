/*
 * Posts a ShowProductDetail side effect carrying the request_purchase_introduction string resource
 * id, without reducing the state.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.R
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.showProductDetailForTrade() {
    postSideEffect(
        ProductEvent.ShowProductDetail(R.string.request_purchase_introduction)
    )
}
