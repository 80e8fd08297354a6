/*
 * Chooses how much of the grid row each index occupies: findItem resolves the index to a
 * ShopAdapterItem, DefaultItem and LoadingProduct receive fullSpan, and every other kind,
 * including a null result, receives halfSpan.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import search.item.StableSearchKeywordRelatedItem

internal class GridSpanProvider(
    private val fullSpan: GridItemSpan,
    private val halfSpan: GridItemSpan,
    private val offset: Int,
    private val wishSlots: List<Int>,
    private val relatedItems: List<StableSearchKeywordRelatedItem>,
    private val columnCount: Int,
    private val scope: LazyGridScope,
    private val items: LazyPagingItems<ShopAdapterItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return spanOf(span, index)
    }

    /**
     * fullSpan and halfSpan come from the caller rather than being derived from columnCount here,
     * so the caller decides what full and half mean; columnCount only feeds findItem.
     */
    private fun spanOf(span: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return when (items.findItem(offset, wishSlots, relatedItems, columnCount, scope, index, true)) {
            is ShopAdapterItem.DefaultItem -> fullSpan
            ShopAdapterItem.LoadingProduct -> fullSpan
            else -> halfSpan
        }
    }
}
