/*
 * Describes one display card: title and description text, an id, a destination link, two
 * background links, a background color string and a view type. Every field may be null, and @Json
 * maps the snake_case keys to these properties.
 */
package com.dorrivan.kream.models.product

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
@JsonClass(generateAdapter = true)
data class Card(
    val description: String?,
    val id: Int?,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "background_url") val backgroundUrl: String?,
    @Json(name = "background_wide_url") val backgroundWideUrl: String?,
    val title: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "view_type") val viewType: CardViewType?
)
