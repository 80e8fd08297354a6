/*
 * Returns the wrapped feed item as a DefaultItem on each call; the cast throws ClassCastException
 * for any other ShopAdapterItem subtype.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

private class DefaultItemProvider(
    private val item: ShopAdapterItem,
) : () -> ShopAdapterItem.DefaultItem {
    override fun invoke(): ShopAdapterItem.DefaultItem =
        item as ShopAdapterItem.DefaultItem
}
