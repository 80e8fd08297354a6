/*
 * Converts a list of product feed entries into shop adapter rows, keeping the feed's order.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import app.ui.stable.toStableTagItem

fun List<ProductFeedItem>.toAdapterItems(type: DisplayType): List<ShopAdapterItem> {
    // mapNotNull drops any entry whose payload for its type is null, such as a Product entry with
    // no product, so the result can be shorter than the input.
    return mapNotNull { item ->
        when (item.itemType) {
            // Every product row gets the same `type` passed in by the caller.
            ProductFeedItemType.Product -> item.product?.let { product ->
                ShopAdapterItem.DefaultItem(
                    product = product,
                    displayType = type,
                    tagItem = item.tag?.toStableTagItem(),
                )
            }

            ProductFeedItemType.Content -> item.content?.let {
                ShopAdapterItem.BannerItem(it.image, it.tag, it.button)
            }
        }
    }
}
