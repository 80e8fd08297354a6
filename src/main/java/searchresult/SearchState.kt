package searchresult

import paging.SortHeader

/**
 * The shop search result's state (written from its callers, `ui/shop/search`'s result view model and fragment): the
 * sort the pages were loaded with, the filter row's items, whether a load runs, the keywords related to the search.
 */
data class SearchState(
    val sortHeader: SortHeader,
    val filterItems: List<Any?>,
    val isLoading: Boolean,
    val relatedKeywords: List<String>,
)
