/*
 * Holds the immutable UI state of the search screen: which screen variant shows, the recent
 * queries, the paged card and suggestion results, the delete-recent-searches dialog flag, the
 * suggestion parameters, the current query, and the related keyword and brand lists. Every field
 * except query has a default, so a state can be built from a query alone.
 */
package com.dorrivan.kream.ui.search

import androidx.paging.PagingData
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.models.search.BrandItem
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList
import search.item.SearchItem
import search.SuggestParam

data class SearchState(
    val screenType: ScreenType = ScreenType.SearchEntry,
    val recentlyQueryItems: ImmutableList<RecentQuery> = emptyListFlow(),
    val cardPagingData: PagingData<SearchItem> = PagingData.empty(),
    val suggestPagingData: PagingData<SearchItem> = PagingData.empty(),
    val isDeleteRecentlySearchDialogVisible: Boolean = false,
    val suggestParam: SuggestParam = SuggestParam(),
    val query: String,
    val relatedKeywordsItems: ImmutableList<KeywordSuggestItem> = emptyListFlow(),
    val relatedBrandItems: List<BrandItem> = emptyList(),
) {
    /**
     * Each screen type carries a fixed key string, and screenQuery returns that same key
     * unchanged.
     */
    sealed class ScreenType(val key: String) {
        /** The screen's key, as the entry screen's analytics name it. */
        val screenQuery: String
            get() = key
        /*
        SearchEntry: 검색 진입 (검색창 미입력 상태) 화면
         */
        data object SearchEntry : ScreenType("search_input_prev")

        /*
        SearchSuggest: 텍스트 검색 (타이핑 하는 동안) 화면
         */
        data object SearchSuggest : ScreenType("search_input_typed")
    }
}
