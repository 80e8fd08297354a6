/*
 * Posts a side effect asking the screen to open shipping memo settings, passing the current memo
 * along.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.navigateSettingShippingMemo() {
    postSideEffect(BrandReviewAction.NavigateSettingShippingMemo(state.shippingMemo))
}
