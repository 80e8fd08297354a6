package api

/**
 * Written from its callers, GetSearchResultUseCase and SearchSocialPagingSource: the social
 * search's query, sort and label, and the page the paging source sets before each load.
 */
class SearchParams(
    val query: String?,
    val sort: String?,
    val label: String?,
) {
    /** The page to load (the server's cursor), set by the paging source before each load. */
    var pageKey: String? = null
}
