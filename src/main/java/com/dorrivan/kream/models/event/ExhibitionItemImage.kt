/*
 * Holds one exhibition image read from JSON: URL, content mode, destination URL, width, height,
 * background colour and destination regions, then the same seven fields again under wide_ keys.
 * All of them are nullable, so any key may be missing.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExhibitionItemImage(
    @param:Json(name = "image_url") val imageUrl: String?,
    @param:Json(name = "content_mode") val contentMode: ImageContentMode?,
    @param:Json(name = "destination_url") val destinationUrl: String?,
    @param:Json(name = "image_width") val imageWidth: Int?,
    @param:Json(name = "image_height") val imageHeight: Int?,
    @param:Json(name = "background_color") val backgroundColor: String?,
    @param:Json(name = "destination_regions") val destinationRegions: List<ExhibitionItemImageMap>?,

    @param:Json(name = "wide_image_url") val wideImageUrl: String?,
    @param:Json(name = "wide_content_mode") val wideContentMode: ImageContentMode?,
    @param:Json(name = "wide_destination_url") val wideDestinationUrl: String?,
    @param:Json(name = "wide_image_width") val wideImageWidth: Int?,
    @param:Json(name = "wide_image_height") val wideImageHeight: Int?,
    @param:Json(name = "wide_background_color") val wideBackgroundColor: String?,
    @param:Json(name = "wide_destination_regions") val wideDestinationRegions: List<ExhibitionItemImageMap>?
)
