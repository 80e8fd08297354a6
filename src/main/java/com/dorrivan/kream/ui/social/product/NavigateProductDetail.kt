/*
 * Asks the view to open the product detail screen with the given arguments, as a one-time side
 * effect rather than state.
 */
package com.dorrivan.kream.ui.social.product

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductFeedState, ProductFeedEvent>.navigateProductDetail(args: ProductDetailArgs) {
    postSideEffect(
        ProductFeedEvent.NavigateProductDetail(args)
    )
}
