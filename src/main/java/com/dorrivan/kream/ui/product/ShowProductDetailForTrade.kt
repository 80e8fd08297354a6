package com.dorrivan.kream.ui.product

import com.dorrivan.kream.AppResources
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Same as showProductDetailForTradeAlt except it uses the purchase-request introduction text.
 */
internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.showProductDetailForTrade() {
    postSideEffect(
        ProductEvent.ShowProductDetail(AppResources.string.request_purchase_introduction)
    )
}
