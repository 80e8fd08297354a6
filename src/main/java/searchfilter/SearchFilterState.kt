package searchfilter

import com.dorrivan.kream.services.search.SearchParam

/**
 * The shop search's query (written from its callers, `ui/shop/search`'s result view model and fragment): the
 * keyword ([title]), the category, the sort, the filter params and the one quick filter of its filter row, the
 * immediate delivery toggle ([filterIsSale]; [isImmediateDelivery] reads it).
 */
data class SearchFilterState(
    val title: String? = null,
    val categoryId: String? = null,
    val sort: String? = null,
    val filterIsSale: Boolean? = null,
    val params: Map<String, String> = emptyMap(),
    val quickFilterKey: String? = null,
) {
    val isImmediateDelivery: Boolean?
        get() = filterIsSale

    /** The search API's parameters for this query, as the built product search sends them. */
    fun toSearchParam() = SearchParam(
        sort = sort,
        keyword = title,
        quickDelivery = isImmediateDelivery,
        filterMap = categoryId?.let { params + ("category_id" to it) } ?: params,
    )
}
