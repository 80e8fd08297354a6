/*
 * Names each screen the inventory selling flow can ask to open as a sealed type, with each case
 * carrying only the id, url or asks its destination needs.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk

sealed interface InventorySellingNavigation {
    data class NavigateInventorySellingDetail(val inventoryAskId: Int) :
        InventorySellingNavigation

    data class NavigateInventoryAsk(val inventoryAskId: Int) : InventorySellingNavigation

    data class NavigateInAppWeb(val url: String) : InventorySellingNavigation

    data class NavigateRetrieveInventory(val inventoryAskId: Int) : InventorySellingNavigation

    /**
     * Carries every selected ask at once, unlike the single-id cases above.
     */
    data class NavigateAddInventorySellingShipment(val selectedAsks: List<SelectedInventoryAsk>) :
        InventorySellingNavigation

    data object NavigateSettingPayment : InventorySellingNavigation

    data object NavigateSettingPayout : InventorySellingNavigation
}
