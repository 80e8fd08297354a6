/*
 * Opens the in-app web view at a tracking URL made by appending the shipment's tracking code to
 * the logistics company's tracking link.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.trackingShipment() {
    state.bidDetail?.let { bidDetail ->
        bidDetail.tracking?.let { model ->
            val tracking = model.logisticsCompanyValue?.trackingLink?.let { link ->
                model.trackingCodeValue?.let { code -> link + code }
            }.orEmpty()
            // A null tracking model, link or code leaves the string empty, so no side effect is
            // posted.
            if (tracking.isNotEmpty()) {
                postSideEffect(BuyAction.InAppWeb(tracking))
            }
        }
    }
}
