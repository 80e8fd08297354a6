/*
 * Immutable state for the retrieve-inventory screen. The ask and the bulk review result stay null
 * until set, retrieveItems starts empty, and copy() yields updated states.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryReviewRetrieveItem
import com.dorrivan.kream.ui.common.DisplayItem

data class RetrieveInventoryState(
  val inventoryAsk: InventoryAsk? = null,
  val reviewRetrieve: Bulk<InventoryReviewRetrieveItem>? = null,
  val retrieveItems: List<DisplayItem> = emptyList()
)
