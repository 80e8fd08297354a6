/*
 * Carries an ask id, price, nullable receipt config id and an optional success flag defaulting to
 * null.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventorySetLive(
  @Json(name = "ask_id") val askId: Int,
  val price: Double,
  @Json(name = "receipt_config_id") val receiptConfigId: Int?,
  val success: Boolean? = null
)
