package shopsearch

import androidx.paging.PagingData
import search.item.SearchItem

/**
 * The shop search box's state (written from its callers, `ui/shop/search`'s suggest view model and fragment): the
 * search cards, the suggestions' pages and the recent keywords.
 */
data class SearchState(
    val searchCardPagingData: PagingData<SearchItem>,
    val suggestPagingData: PagingData<SearchItem>,
    val recentlyKeywords: List<String> = emptyList(),
)
