package api

/**
 * Written from its caller, GetSearchResultUseCase: the social search's query, sort and label.
 */
class SearchParams(
    val query: String?,
    val sort: String?,
    val label: String?,
)
