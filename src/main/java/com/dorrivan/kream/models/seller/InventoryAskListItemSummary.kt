/*
 * Holds an optional background colour and an optional list of summary items decoded from JSON.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryAskListItemSummary(

    @Json(name = "background_color")
    val backgroundColor: String?,

    val items: List<InventoryAskListSummaryItem>?
)
