/*
 * Holds one paged stream of search items, starting empty.
 */
package com.dorrivan.kream.ui.search.result

import androidx.paging.PagingData
import search.item.SearchItem

data class SearchProfileState(
    val pagingData: PagingData<SearchItem> = PagingData.empty()
)
