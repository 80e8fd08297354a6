/*
 * Maps a grid index to an integer code for the kind of ShopAdapterItem found there. It resolves
 * the index through findItem with the same arguments GridSpanProvider passes, so both classes see
 * the same item for each index.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import search.item.StableSearchKeywordRelatedItem

internal class ContentTypeSelector(
    private val offset: Int,
    private val wishSlots: List<Int>,
    private val relatedItems: List<StableSearchKeywordRelatedItem>,
    private val columnCount: Int,
    private val scope: LazyGridScope,
    private val items: LazyPagingItems<ShopAdapterItem>,
) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        // The when is used as a value, so it must cover every subtype and null, and a new subtype
        // needs its own code here; a BannerItem, for example, yields 2, while an index with no
        // item yields 10.
        return when (
            items.findItem(offset, wishSlots, relatedItems, columnCount, scope, index, true)
        ) {
            is ShopAdapterItem.DefaultItem -> 1
            is ShopAdapterItem.BannerItem -> 2
            is ShopAdapterItem.EmptyItem -> 3
            is ShopAdapterItem.HeaderItem -> 4
            ShopAdapterItem.LoadingProduct -> 5
            ShopAdapterItem.LoadingSortItem -> 6
            ShopAdapterItem.RelatedItem -> 7
            is ShopAdapterItem.SortItem -> 8
            is ShopAdapterItem.RelatedSearchItem -> 9
            null -> 10
        }
    }
}
