package com.dorrivan.kream.ui.shop.search

import l9.ItemRecentClick

// click callback that intentionally does nothing
object IgnoreFirstSearchItemClick : (ItemRecentClick) -> Unit {
    /**
     * Empty on purpose: any recent-item click passed here is dropped.
     */
    override fun invoke(searchItem: ItemRecentClick) {
    }
}
