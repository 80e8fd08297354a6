/*
 * Holds the detail screen's state: the selected ask, which may be null, plus two item lists that
 * are empty by default.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.common.DisplayItem

data class InventorySellingDetailState(
    val inventoryAsk : InventoryAsk? = null,
    val inventoryAskDetailItems: List<DetailListItem> = emptyList(),
    val genericDisplayAdapterItems: List<DisplayItem> = emptyList(),
)
