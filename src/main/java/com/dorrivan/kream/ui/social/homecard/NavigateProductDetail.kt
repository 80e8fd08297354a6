/*
 * Posts a single side effect that asks the screen to open product detail with the given arguments,
 * leaving state untouched.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateProductDetail(
    context: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    args: ProductDetailArgs
) {
    context.postSideEffect(HomeCardEvent.NavigateProductDetail(args))
}
