/*
 * Holds one page of a product listing decoded by Moshi: the items, the cursors for neighbouring
 * pages, filters, sorting and display type; filters, items, listDisplayType and total are
 * non-null, so each must be present in the JSON.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    val sorting: Sorting?,
    @Json(name = "next_cursor") val nextCursor: String?,
    val cursor: String?,
    val filters: Map<String, String>,
    @Json(name = "prev_cursor") val prevCursor: String?,
    val items: List<Product>,
    @Json(name = "list_display_type") val listDisplayType: DisplayType,
    @Json(name = "per_page") val perPage: Int?,
    val total: Int
)
