/*
 * Posts NavigateSettingCashReceipt, which carries no data, and leaves the state unchanged.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.navigateSettingCashReceipt() =
    postSideEffect(SellReviewEffect.NavigateSettingCashReceipt)
