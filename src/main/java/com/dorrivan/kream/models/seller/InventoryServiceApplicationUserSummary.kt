package com.dorrivan.kream.models.seller

/**
 * Both fields are nullable, so the adapter accepts objects that lack either one.
 */
@ui.JsonClass(generateAdapter = true)
data class InventoryServiceApplicationUserSummary (
        @ui.Json(name = "finished_count") val finishedCount: Int?,
        @ui.Json(name = "success_rate_text") val successRateText: String?
)
