/*
 * Holds one page of bid and ask entries with optional sort settings. Its paging fields come from
 * the Pagination parent.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedBidAsk(
        @Json(name = "sort_order")
        val sortOrder: String?,

        val sort: String?,
        val items: List<ProductBidAsk>
):Pagination()
