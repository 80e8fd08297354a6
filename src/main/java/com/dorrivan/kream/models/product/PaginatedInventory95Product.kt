/*
 * Holds one page of inventory products decoded from JSON, with paging fields from Pagination.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.seller.InventoryFilters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so absent or null items or filters fail decoding, while the other
 * fields may be null.
 */
@JsonClass(generateAdapter = true)
data class PaginatedInventory95Product(
    val items: List<Inventory95Product>,
    val sort: String?,
    @Json(name = "sort_order") val sortOrder: String?,
    @Json(name = "list_display_type") val listDisplayType: String?,
    val filters: Map<String, String>,
    @Json(name = "filters_extended") val filtersExtended: InventoryFilters?
) : Pagination()
