/*
 * Immutable snapshot of the brand feed screen: paged products, the quick filter row and a progress
 * flag, with defaults for the first frame.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

data class BrandFeedState(
    val productPagingData: PagingData<ShopAdapterItem> = PagingData.empty(),
    val quickFilterItems: List<FeedItem> = ArrayList<FeedItem>().apply {
        add(FeedItem.LoadingItem)
        add(FeedItem.DividerItem)
        repeat(6) { add(FeedItem.LoadingItem) }
    },
    val isProgressVisible: Boolean = false
)
