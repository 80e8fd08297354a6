/*
 * Posts a side effect that opens payment settings; unlike the address and memo handlers, it
 * carries no state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyProductReviewState, ReviewEvent>.navigateSettingPayment() {
    postSideEffect(ReviewEvent.NavigateSettingPaymentEvent)
}
