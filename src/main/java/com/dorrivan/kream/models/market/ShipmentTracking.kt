/*
 * Holds a shipment's tracking code, which may be null, and the logistics company and ask ids, each
 * read from its snake_case JSON key.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentTracking(
        @Json(name = "tracking_code")
        val trackingCode: String?,
        @Json(name = "logistics_company_id")
        val logisticsCompanyId: Int,
        @Json(name = "ask_id")
        val askId: Int)
