/*
 * Holds a nullable finished count and success-rate text, which Moshi's generated adapter reads
 * from snake_case JSON keys.
 */
package com.dorrivan.kream.models.seller

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class InventoryServiceApplicationUserSummary (
        @com.squareup.moshi.Json(name = "finished_count") val finishedCount: Int?,
        @com.squareup.moshi.Json(name = "success_rate_text") val successRateText: String?
)
