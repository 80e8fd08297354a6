/*
 * Holds the state for adding a shipment's tracking to a sell transaction: the ask or bid it
 * belongs to, any tracking already recorded, the courier list and the user's choices, with -1 as
 * the default for both ids.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.market.ShipmentTrackingDetail

data class AddShipmentState(
    val shipmentType: ShipmentType? = null,
    val askId: Int = -1,
    val tracking: ShipmentTrackingDetail? = null,
    val orderId: String? = null,
    val bidId: Int = -1,
    var availableLogisticsCompanies: List<LogisticsCompany>? = null,
    val selectedLogisticsCompanyId: Int? = null,
    val selectedTrackingCode: String? = null
) {
    // Computed properties
    val hasTracking: Boolean get() = tracking != null
    /**
     * A list that is still null counts as multiple, so this is true; only a loaded list of one or
     * no companies makes it false.
     */
    val hasMultipleLogisticsCompanies: Boolean 
        get() = availableLogisticsCompanies?.let { it.size > 1 } ?: true
    
    /**
     * Matches on companyId against the selected id and yields null when the list is absent or
     * nothing matches.
     */
    fun findSelectedLogisticsCompany(): LogisticsCompany? = 
        availableLogisticsCompanies?.find { it.companyId == selectedLogisticsCompanyId }
}
