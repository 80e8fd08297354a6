/*
 * Posts a side effect asking the screen to open address settings, carrying the state's current
 * user address.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.navigateSettingAddress() {
    postSideEffect(BrandReviewAction.NavigateSettingAddress(state.userAddress))
}
