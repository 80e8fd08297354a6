package com.dorrivan.kream.ui.transaction.inventorysell

/**
 * value may be null; selected starts false unless set.
 */
data class InventorySellingListTabQualityItem(
    val name: String,
    val value: String?,
    val selected: Boolean = false
)
{
    // the forms the quality chips (InventorySellingTabListQualityRecyclerView) and the tab list read
    val label: String get() = name
    val isChecked: Boolean get() = selected
    val valueText: String? get() = value
}
