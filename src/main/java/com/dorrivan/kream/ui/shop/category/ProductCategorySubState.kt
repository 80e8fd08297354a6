/*
 * Holds the UI state for a product category screen: paged shop items, a quick filter row that
 * starts as eight placeholder items, and a progress flag.
 */
package com.dorrivan.kream.ui.shop.category

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

data class ProductCategorySubState(
    val pagingData: PagingData<ShopAdapterItem> = PagingData.empty(),
    val quickFilterViewItems: List<FeedItem> = mutableListOf<FeedItem>().apply {
        add(FeedItem.LoadingItem)
        add(FeedItem.DividerItem)
        repeat(6) {
            add(FeedItem.LoadingItem)
        }
    },
    val isProgressVisible: Boolean = false
) {
    fun startsWithSortFilter(): Boolean {
        // The default list starts with LoadingItem, so this returns false until the list is
        // replaced; first() throws on an empty list.
        return quickFilterViewItems.first() is FeedItem.ResetItem
    }
}
