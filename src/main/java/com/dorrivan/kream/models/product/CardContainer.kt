/*
 * Groups a list of Card items with the container's own view type, id, title, description, list
 * display type and destination link; every field, including the list, may be null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardContainer(
    @Json(name = "view_type") val viewType: CardViewType?,
    val id: Int?,
    val title: String?,
    val description: String?,
    val items: List<Card>?,
    @Json(name = "list_display_type") val listDisplayType: DisplayType?,
    @Json(name = "destination_url") val destinationUrl: String?,
)
