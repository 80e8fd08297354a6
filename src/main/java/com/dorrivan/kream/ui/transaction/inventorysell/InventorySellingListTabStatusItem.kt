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
{
    // the forms the status chips (InventorySellingTabListStatusRecyclerView) and the tab list read
    val nameValue: String? get() = name
    val statusValue: TransactionStatus get() = status
    val itemCount: Int get() = count
    val isSelectedState: Boolean get() = selected
}
