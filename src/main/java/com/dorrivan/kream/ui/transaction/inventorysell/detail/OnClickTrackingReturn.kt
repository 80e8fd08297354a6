/*
 * Opens return-shipment tracking in the in-app web view when tracking data is present.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.market.DeliveryTracking
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.onClickTrackingReturn(
    tracking: DeliveryTracking?,
) {
    // A null tracking posts nothing.
    tracking?.let {
        // The url is the logistics company code followed directly by the tracking code, with no
        // separator.
        val code = it.run { "${logisticsCompanyValue.code}${trackingCodeValue}" }
        postSideEffect(DetailEffect.NavigateInAppWeb(type = null, url = code))
    }
}
