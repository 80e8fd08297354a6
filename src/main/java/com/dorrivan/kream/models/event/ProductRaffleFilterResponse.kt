/*
 * Moshi model wrapping the list read from the JSON key quick_filters.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRaffleFilterResponse(
        @Json(name = "quick_filters") val quickFilters: List<ProductQuickFilter>?
)
