/*
 * Wraps the nullable list of quick filters read from quick_filters.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchFilterResponse(@Json(name = "quick_filters") val quickFilters: List<WatchQuickFilter>?)
