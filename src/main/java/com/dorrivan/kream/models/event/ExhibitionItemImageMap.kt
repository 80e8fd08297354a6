/*
 * Holds one destination region: four nullable edge coordinates plus the destination URL tied to
 * that area.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemImageMap(
    val left: Double?,
    val top: Double?,
    val right: Double?,
    val bottom: Double?,
    @param:Json(name = "destination_url") val destinationUrl: String?
)
