/*
 * Posts NavigateSettingAddress carrying the current state's addressValue, and changes no state.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.navigateSettingAddress() =
    postSideEffect(SellReviewEffect.NavigateSettingAddress(state.addressValue))
