/*
 * Posts a ScrollToPosition side effect built from the current state's productIdValue and leaves
 * the state unchanged.
 */
package com.dorrivan.kream.ui.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductDetailState, ProductDetailSideEffect>.showCouponBottomSheet() {
    postSideEffect(ProductDetailSideEffect.ScrollToPosition(state.productIdValue))
}
