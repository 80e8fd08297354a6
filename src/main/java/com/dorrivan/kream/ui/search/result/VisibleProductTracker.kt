/*
 * Handles a click on a default feed item in the search grid. Unless the item is a recommendation,
 * it first asks the view model for related products, with a prefetch flag and a scroll offset
 * taken from the grid layout visible at click time. It then opens the product detail and logs the
 * click. The state holds the visible grid item info and is read only inside invoke.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.State
import com.dorrivan.kream.tracker.util.trackProductItemClick
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem

private class VisibleProductTracker(
    private val item: ShopAdapterItem,
    private val visibleIndex: Int,
    private val index: Int,
    private val fragment: SearchProductFragment,
    private val state: State<List<LazyGridItemInfo>>,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the item is not a DefaultItem.
        val defaultItem = item as ShopAdapterItem.DefaultItem

        if (!defaultItem.isRecommendedValue) {
            // Prefetching happens only when visibleIndex is set (not -1) and not past the clicked
            // index. For example, visibleIndex 3 with index 5 prefetches, but visibleIndex 6 does
            // not. Without prefetch, the offset stays 0, and it is also 0 when no visible item
            // sits at index + 1.
            val prefetchIndex = visibleIndex <= index && visibleIndex != -1
            // Offset of the visible grid item right after the clicked one, if any.
            val jumpIndex = if (prefetchIndex) {
                state
                    .value
                    .findLast { gridItem -> gridItem.index == index + 1 }
                    ?.offset
                    ?.y
                    ?: 0
            } else {
                0
            }
            fragment.productViewModel.getRelatedProduct(
                index = index,
                offSet = jumpIndex,
                shouldPrefetch = prefetchIndex,
                sourceId = defaultItem.id,
            )
        }

        // Navigation and tracking also run for recommended items, which skip only the
        // related-products request.
        fragment.productViewModel.navigateProductDetail(defaultItem.id)
        // The index is made relative to the first product and 1-based. With the first product at 2
        // and a click at 4, it reports 3.
        fragment.productViewModel.trackProductItemClick(
            productId = defaultItem.id,
            screenName = fragment.screenName,
            index = index - fragment.firstProductIndexOf() + 1,
            categoryKey = defaultItem.headerTitleText,
            searchKeyword = fragment.productViewModel.searchQuery,
            sort = fragment.productViewModel.selectedSortingChoice?.displayAlt,
            filter = fragment.productViewModel.filterMap,
            referrer = fragment.searchResultViewModel.referrer,
            source = fragment.searchResultViewModel.source,
        )
    }
}
