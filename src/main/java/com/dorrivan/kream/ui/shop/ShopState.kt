/*
 * Immutable shop screen state: an optional tab list, two paging streams of search items that start
 * empty, and a search-bar badge flag.
 */
package com.dorrivan.kream.ui.shop

import androidx.paging.PagingData

import com.dorrivan.kream.models.common.DisplayTab

import search.item.SearchItem

data class ShopState constructor(
    val shopTabs: List<DisplayTab>? = null,
    val searchCardPagingData: PagingData<SearchItem> = PagingData.empty(),
    val searchProductPagingData: PagingData<SearchItem> = PagingData.empty(),
    val showSearchBarBadge: Boolean = false
)
