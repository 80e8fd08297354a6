/*
 * Posts a one-off navigation event carrying the shipping memo from the current state, without
 * changing the state.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>.navigateSettingShippingMemo() {
    postSideEffect(
        BuyReviewEvent.NavigateSettingShippingMemo(
            shippingMemo = state.shippingMemo
        )
    )
}
