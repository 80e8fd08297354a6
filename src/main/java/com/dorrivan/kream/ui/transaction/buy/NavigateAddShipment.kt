/*
 * Posts SubmitReturnTracking with the bid identifier and the allowed logistics company IDs once
 * detail is loaded.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateAddShipment() {
    val detailState = state.detail ?: return
    // A null company list stays null and does not become an empty array.
    postSideEffect(
        BuyAction.SubmitReturnTracking(
            detailState.identifier,
            detailState.availableLogisticsCompanyIds?.toIntArray()
        )
    )
}
