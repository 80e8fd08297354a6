/*
 * Posts a navigation side effect that carries the address currently in state to the address
 * settings screen.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyProductReviewState, ReviewEvent>.navigateSettingAddress() {
    postSideEffect(ReviewEvent.NavigateSettingAddressEvent(state.address))
}
