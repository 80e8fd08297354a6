/*
 * Posts a ChangeShippingAddress side effect with the current shipping address, which is null when
 * no detail is loaded.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.changeShippingAddressNavigation() {
    val detailState = state.detail
    postSideEffect(BuyAction.ChangeShippingAddress(true, detailState?.shippingAddress))
}
