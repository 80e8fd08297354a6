/*
 * Posts a side effect that opens shipping memo settings, passing along the memo currently held in
 * state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyProductReviewState, ReviewEvent>.navigateSettingShippingMemo() {
    postSideEffect(ReviewEvent.NavigateSettingShippingMemoEvent(state.shippingMemo))
}
