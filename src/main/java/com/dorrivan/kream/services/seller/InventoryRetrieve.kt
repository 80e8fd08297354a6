/*
 * Holds one ask's retrieve result with an optional success flag.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryRetrieve(
    @Json(name = "ask_id") val askId: Int,
    val success: Boolean? = null,
)
