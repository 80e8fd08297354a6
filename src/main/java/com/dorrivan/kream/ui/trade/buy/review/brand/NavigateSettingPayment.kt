/*
 * Posts a side effect asking the screen to open payment settings; it carries no state data.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.navigateSettingPayment() {
    postSideEffect(BrandReviewAction.NavigateSettingPayment)
}
