/*
 * Events the add-shipment screen emits: open the logistics picker for a company id, or report
 * whether posting shipments succeeded or failed.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryShipmentTracking

sealed interface AddInventorySellingShipmentEvent {
    data class ShowLogisticsSelectDialog(val logisticsCompanyId: Int) : AddInventorySellingShipmentEvent
    data class PostShipmentSucceed(val bulk: Bulk<InventoryShipmentTracking>) : AddInventorySellingShipmentEvent
    data class PostShipmentFailed(val e: Throwable) : AddInventorySellingShipmentEvent
}
