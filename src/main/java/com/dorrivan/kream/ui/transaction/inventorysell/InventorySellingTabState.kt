/*
 * Mutable filter state for one tab. The status defaults to the tab's first status, so the tab's
 * status list must not be empty.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.market.TransactionStatus

class InventorySellingTabState(
    val tab: InventorySellingTab,
    var status: TransactionStatus = tab.statuses.first(),
    var keyword: String? = null,
    var selected: Boolean = false
)
