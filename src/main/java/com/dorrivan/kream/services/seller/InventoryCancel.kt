/*
 * Holds one ask's cancel result; refundability and success are optional, success defaulting to
 * null.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryCancel(
    @Json(name = "ask_id") val askId: Int,
    @Json(name = "is_refundable") val isRefundable: Boolean?,
    val success: Boolean? = null,
)
