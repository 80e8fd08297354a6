/*
 * Holds a count, an asset value, three amounts and an earnings ratio, all required; the ratio is a
 * Float, the rest Doubles.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioSummary(
  val total: Int,
  @Json(name = "purchase_amount") val purchaseAmount: Double,
  @Json(name = "earnings_ratio") val earningRatio: Float,
  val asset: Double,
  @Json(name = "profit_amount") val profitAmount: Double,
  @Json(name = "actual_purchase_amount") val actualPurchaseAmount: Double
)
