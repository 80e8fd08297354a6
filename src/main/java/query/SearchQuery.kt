package query

/** A style search tab's query (written from its callers): the keyword and how many rows a page holds. */
data class SearchQuery(
    val perPage: Int = 20,
    val keyword: String? = null
)
