/*
 * Holds an ask id, a logistics company id and a tracking code read from snake_case JSON keys, plus
 * an optional success flag that defaults to null.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryShipmentTracking(
        @Json(name = "ask_id")
        val askId: Int,
        @Json(name = "logistics_company_id")
        val logisticsCompanyId: Int,
        @Json(name = "tracking_code")
        val trackingCode: String,
        val success: Boolean? = null
)
