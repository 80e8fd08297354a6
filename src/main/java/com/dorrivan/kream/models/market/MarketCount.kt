/*
 * Holds market counts read from JSON with snake_case keys mapped to properties; only deferredCount
 * may be null or missing.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketCount(
    val total: Int,
    @Json(name = "history_count") val historyCount: Int,
    @Json(name = "pending_count") val pendingCount: Int,
    @Json(name = "deferred_count") val deferredCount: Int?,
    @Json(name = "bidding_count") val biddingCount: Int
)
