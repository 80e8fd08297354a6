/*
 * Holds one page of exhibition results: sort, filters, items and display settings as nullable
 * constructor properties, plus paging fields inherited from Pagination.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedExhibition(
    val sort: String?,
    val info: ExhibitionInfo?,
    val filters: Map<String, String>?,
    val items: List<ExhibitionItem>?,
    @Json(name = "list_display_type")
    val listDisplayType: DisplayType?,
    @Json(name = "sort_order")
    val sortOrder: String?) : Pagination()
