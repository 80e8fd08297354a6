/*
 * Has the same five fields and JSON keys as MySellSummary: four required integer counts and a
 * deferred count that may be null.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseSummary(
  val total: Int,
  @Json(name = "bidding_count") val biddingCount: Int,
  @Json(name = "pending_count") val pendingCount: Int,
  @Json(name = "history_count") val historyCount: Int,
  @Json(name = "deferred_count") val deferredCount: Int?
)
