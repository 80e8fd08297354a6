package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import app.ui.stable.toStableTagItem

fun List<ProductFeedItem>.toAdapterItems(type: DisplayType): List<ShopAdapterItem> {
    // Items missing the payload for their type are dropped, so the result can be shorter than the
    // input.
    return mapNotNull { item ->
        when (item.type) {
            ProductFeedItemType.Product -> item.productItem?.let { product ->
                ShopAdapterItem.DefaultItem(
                    product = product,
                    displayType = type,
                    tagItem = item.tagItem?.toStableTagItem(),
                )
            }

            ProductFeedItemType.Content -> item.banner?.let {
                ShopAdapterItem.BannerItem(it.imageOrNull, it.tagOrNull, it.buttonOrNull)
            }
        }
    }
}
