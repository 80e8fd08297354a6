/*
 * Holds one tab entry with four nullable properties; @Json maps active_image and destination_item
 * to camelCase properties.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemTabChildren(
    val title: String?,
    val image: ExhibitionItemImage?,
    @Json(name = "active_image") val activeImage: ExhibitionItemImage?,
    @Json(name = "destination_item") val destinationItem: Int?
)
