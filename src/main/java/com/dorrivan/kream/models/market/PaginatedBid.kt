package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Same shape as PaginatedAsk with Bid items. Pagination supplies the paging fields.
 */
@JsonClass(generateAdapter = true)
data class PaginatedBid(
    val sort: String?,
    val items: List<Bid>,
    @Json(name = "list_display_type") val listDisplayType: String?,
    val filters: TransactionFilter?
) : Pagination() {
    /** sort, filters and items under the names the transaction lists read them by. */
    val sortOrder: String? get() = sort
    val filterOptions: TransactionFilter? get() = filters
    val itemList: List<Bid> get() = items
}
