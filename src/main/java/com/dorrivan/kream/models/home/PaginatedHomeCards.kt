/*
 * One page of home cards read from JSON; the items list is required though its entries may be
 * null, while the total, page size and cursors are optional.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedHomeCards(

    val total: Int?,

    val items: List<HomeCardContainer?>,

    @Json(name = "per_page")
    val perPage: Int?,

    val cursor: String?,

    @Json(name = "prev_cursor")
    val prevCursor: String?,

    @Json(name = "next_cursor")
    val nextCursor: String?
)
