/*
 * Holds one credit history entry read from JSON: destination URL and expiry date may be absent or
 * null, and every other field is required.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CreditHistory(
    val title: String,
    val description: String,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "date_created") val dateCreated: ZonedDateTime,
    @Json(name = "history_type") val historyType: HistoryType,
    @Json(name = "date_expires") val dateExpires: ZonedDateTime?,
    val amount: Double
)
