/*
 * Posts a side effect that opens shipment tracking in an in-app web view; a null tracking detail
 * posts nothing.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.ui.transaction.inventorysell.logisticsCompanyValue
import com.dorrivan.kream.ui.transaction.inventorysell.trackingCodeValue
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.navigateToTrackingShipment(shipmentTrackingDetail: ShipmentTrackingDetail?) {
    shipmentTrackingDetail?.let {
        // The URL is the logistics company's trackingUrl with the tracking code appended directly,
        // with no separator; the first argument is passed as null.
        postSideEffect(DetailEffect.NavigateInAppWeb(
            null,
            it.logisticsCompanyValue.trackingUrl + it.trackingCodeValue
        ))
    }
}
