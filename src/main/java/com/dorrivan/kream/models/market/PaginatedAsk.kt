package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Inherited pagination fields are assigned after construction, only when the JSON includes them.
 */
@JsonClass(generateAdapter = true)
data class PaginatedAsk(
    val sort: String?,
    val items: List<Ask>,
    @Json(name = "list_display_type") val listDisplayType: String?,
    val filters: TransactionFilter?
) : Pagination() {
    /** sort, filters and items under the names the transaction lists read them by. */
    val sortOrder: String? get() = sort
    val filterOptions: TransactionFilter? get() = filters
    val itemList: List<Ask> get() = items
}
