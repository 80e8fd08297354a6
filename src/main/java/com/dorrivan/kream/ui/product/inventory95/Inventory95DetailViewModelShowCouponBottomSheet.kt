/*
 * Posts a ScrollToPosition side effect whose position is the current product's discountRate.
 */
package com.dorrivan.kream.ui.product.inventory95

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Inventory95DetailState, Inventory95Effect>.showCouponBottomSheet() {
    val product = state.productOrNull
    // With no product, or with a null discountRate, the position becomes -1.
    val numColumns = product?.discountRate ?: -1
    postSideEffect(Inventory95Effect.ScrollToPosition(numColumns))
}
