package com.dorrivan.kream.ui.shop.search

import l9.ItemRecentClick

// click callback that intentionally does nothing
object IgnoreSecondSearchItemClick : (ItemRecentClick) -> Unit {
    /**
     * Same no-op as IgnoreFirstSearchItemClick: recent-item clicks are discarded.
     */
    override fun invoke(searchItem: ItemRecentClick) {
    }
}
