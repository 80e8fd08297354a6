/*
 * Posts NavigateSettingPayment, an effect without data, and leaves the state as it is.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.navigateSettingPayment() =
    postSideEffect(SellReviewEffect.NavigateSettingPayment)
