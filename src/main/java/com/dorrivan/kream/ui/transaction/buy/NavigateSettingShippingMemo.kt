/*
 * Posts a NavigateSettingShippingMemo side effect with the current shipping memo, and posts
 * nothing when detail is null.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateSettingShippingMemo() =
    state.detail?.let {
        postSideEffect(BuyAction.NavigateSettingShippingMemo(it.shippingMemo))
    }
