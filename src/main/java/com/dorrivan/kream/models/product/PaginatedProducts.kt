/*
 * One page of products: optional sorting and filters, required items and display type, with paging
 * fields inherited from Pagination.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedProducts(
    val sorting: Sorting?,
    val filters: Map<String, String>?,
    val items: List<Product>,
    @Json(name = "list_display_type") val listDisplayType: DisplayType,
): Pagination()
