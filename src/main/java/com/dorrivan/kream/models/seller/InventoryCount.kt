/*
 * Holds four nullable inventory counts, one per stage key. Any key missing from the JSON stays
 * null rather than zero.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryCount(

    @Json(name = "shipment_required_count")
    val shipmentRequiredCount: Int?,

    @Json(name = "in_storage_count")
    val inStorageCount: Int?,

    @Json(name = "live_count")
    val liveCount: Int?,

    @Json(name = "payout_completed_count")
    val payoutCompletedCount: Int?
)
