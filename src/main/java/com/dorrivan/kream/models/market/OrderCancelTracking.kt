/*
 * Holds a nullable tracking code and a required logistics company id, read from snake_case JSON
 * keys.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCancelTracking(
    @Json(name = "tracking_code")
    val trackingCode: String?,
    @Json(name = "logistics_company_id")
    val logisticsCompanyId: Int
)
