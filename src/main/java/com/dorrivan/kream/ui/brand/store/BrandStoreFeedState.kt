package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

/**
 * The defaults describe the screen before any load: empty paging data, not initialized, progress
 * hidden.
 */
data class BrandStoreFeedState(
    val productPagingData: PagingData<ShopAdapterItem> = PagingData.empty(),
    // Eight loading placeholders until the real quick filters arrive
    val quickFilterItems: List<FeedItem> = MutableList(8) { _ -> FeedItem.LoadingItem },
    val initialized: Boolean = false,
    val isProgressVisible: Boolean = false,
    // what BrandStoreFeedViewModel keeps beside them: its first page loading, the tab's last page,
    // the wish's progress and the filters applied
    val isLoading: Boolean = true,
    val quickFilters: PaginatedBrandStoreTab? = null,
    val quickFilterLoading: Boolean = false,
    val filterMap: Map<String, String> = emptyMap(),
)
