package com.dorrivan.kream.ui.transaction.inventorysell

import com.dorrivan.kream.models.market.TransactionStatus

/**
 * name may be null; selected starts false unless set.
 */
data class InventorySellingListTabStatusItem(
    val status: TransactionStatus,
    val name: String?,
    val count: Int,
    val selected: Boolean = false,
)
