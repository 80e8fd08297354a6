/*
 * Carries the text and color fields of a display header: title, description, background color,
 * navigation title and subtitle, plus an accessory title and description with its type, color and
 * text lookups.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryItemDisplayHeader(
    @Json(name = "accessory_title")
    val accessoryTitle: String?,
    @Json(name = "accessory_description_type")
    val accessoryDescriptionType: DescriptionType?,
    @Json(name = "accessory_description_color")
    val accessoryDescriptionColor: String?,
    val description: String?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "accessory_description")
    val accessoryDescription: String?,
    @Json(name = "accessory_description_lookups")
    val accessoryDescriptionLookups: List<TextLookup>?,
    val title: String?,
    @Json(name = "navigation_title")
    val navigationTitle: String?,
    @Json(name = "navigation_subtitle")
    val navigationSubtitle: String?
)
