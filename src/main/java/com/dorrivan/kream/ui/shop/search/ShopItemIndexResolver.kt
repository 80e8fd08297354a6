package com.dorrivan.kream.ui.shop.search

/**
 * Returns a span size, not an index: full width past the adapter.
 */
class ShopItemIndexResolver(private val fragment: SearchShopFragment) : (Int, Int) -> Int {
    // Positions beyond the shop adapter's items keep the given span
    override fun invoke(position: Int, spanCount: Int): Int =
        if (position < fragment.shopAdapter.itemCount) fragment.shopAdapter.getSpanSize(position, spanCount)
        else spanCount
}
