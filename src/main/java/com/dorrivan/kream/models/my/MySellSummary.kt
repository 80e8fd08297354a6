/*
 * Holds a total and bidding, pending and history counts, all required, plus an optional deferred
 * count, keyed in snake_case.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MySellSummary(
  val total: Int,
  @Json(name = "bidding_count") val biddingCount: Int,
  @Json(name = "pending_count") val pendingCount: Int,
  @Json(name = "history_count") val historyCount: Int,
  @Json(name = "deferred_count") val deferredCount: Int?
)
