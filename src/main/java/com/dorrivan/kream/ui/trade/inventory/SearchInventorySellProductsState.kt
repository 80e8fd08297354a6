/*
 * Holds the paging stream of search items for the screen, empty at first.
 */
package com.dorrivan.kream.ui.trade.inventory

import androidx.paging.PagingData
import search.item.SearchItem

data class SearchInventorySellProductsState(
    val pagingData: PagingData<SearchItem> = PagingData.empty()
)
