/*
 * Holds extended filters and InventoryAsk items; total, cursors and perPage come from the
 * Pagination base.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedInventoryAsk(
        @Json(name = "filters_extended") val filtersExtended: InventoryFilters?,
        val items: List<InventoryAsk>?
) : Pagination()
