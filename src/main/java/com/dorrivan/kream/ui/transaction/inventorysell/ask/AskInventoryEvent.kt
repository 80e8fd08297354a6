/*
 * Closed set of one-off outcomes the ask-inventory screen passes to its UI; because it is sealed,
 * a `when` over it must handle every subtype.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventorySetLive

sealed interface AskInventoryEvent {
    data class ShowToast(val message: String) : AskInventoryEvent
    data class DoComplete(
        val bulk: Bulk<InventorySetLive>,
        val inventoryAsk: InventoryAsk
    ) : AskInventoryEvent

    /**
     * The failure subtypes keep the thrown error so the receiver can inspect it.
     */
    data class ReviewLiveFailed(val e:Throwable):AskInventoryEvent
    data class SetLiveFailed(val e:Throwable):AskInventoryEvent
    data object NavigateSettingCashReceipt : AskInventoryEvent
}
