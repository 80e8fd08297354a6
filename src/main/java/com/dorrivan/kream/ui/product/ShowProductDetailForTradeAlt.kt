package com.dorrivan.kream.ui.product

import com.dorrivan.kream.AppResources
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Same as showProductDetailForTrade except it uses the sale-request introduction text.
 */
internal suspend fun SimpleSyntax<ProductDetailState, ProductEvent>.showProductDetailForTradeAlt() {
    postSideEffect(
        ProductEvent.ShowProductDetail(AppResources.string.request_sale_introduction)
    )
}
