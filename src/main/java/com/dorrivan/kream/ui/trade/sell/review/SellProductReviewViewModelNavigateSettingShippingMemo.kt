/*
 * Posts NavigateSettingShippingMemo carrying the current state's shippingMemo, so the effect holds
 * the memo chosen so far.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.navigateSettingShippingMemo() =
    postSideEffect(SellReviewEffect.NavigateSettingShippingMemo(state.shippingMemo))
