/*
 * Copies one options list onto a shop feed item and redraws that item's adapter row, given the
 * item's position.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.ProductOption

private class ShopFeedWishUpdate(
    private val options: List<ProductOption>,
    private val fragment: ShopFeedFragment
) : (Int, ShopAdapterItem.DefaultItem) -> Unit {
    override fun invoke(position: Int, item: ShopAdapterItem.DefaultItem) {
        // Lists compare by content, so when the options are unchanged there is no write and no row
        // refresh.
        if (item.product.options != this.options) {
            item.product.options = this.options
            fragment.adapter.notifyItemChanged(position, Int.MAX_VALUE)
        }
    }
}
