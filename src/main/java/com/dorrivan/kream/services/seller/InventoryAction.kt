/*
 * Holds a single ask identifier, mapped to the ask_id key.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryAction(
    @Json(name = "ask_id") val askId: Int,
)
