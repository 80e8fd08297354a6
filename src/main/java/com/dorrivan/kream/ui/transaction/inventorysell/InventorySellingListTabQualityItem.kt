package com.dorrivan.kream.ui.transaction.inventorysell

/**
 * value may be null; selected starts false unless set.
 */
data class InventorySellingListTabQualityItem(
    val name: String,
    val value: String?,
    val selected: Boolean = false
)
