/*
 * Holds the three paged lists of search items the selection screen shows: products, suggestions
 * and delivered products, each starting as empty paging data.
 */
package com.dorrivan.kream.ui.search.selection

import androidx.paging.PagingData
import search.item.SearchItem

data class SearchSelectionState(
    val productsPagingData: PagingData<SearchItem> = PagingData.empty(),
    val suggestPagingData: PagingData<SearchItem> = PagingData.empty(),
    val deliveredProductsPagingData: PagingData<SearchItem> = PagingData.empty()
)
