/*
 * Holds one video's full detail as read from JSON: titles, media and caption URLs, channel fields,
 * a nested RelatedProduct group and a list of ProductVideo entries for related videos.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is the only non-nullable property; every other field, including both nested collections,
 * accepts null.
 */
@JsonClass(generateAdapter = true)
data class ProductVideoExtended(
    val title: String?,
    @Json(name = "translated_title")
    val translatedTitle: String?,
    val id: Int,
    @Json(name = "video_url")
    val videoUrl: String?,
    val duration: String?,
    @Json(name = "translated_caption_url")
    val translatedCaptionUrl: String?,
    @Json(name = "caption_url")
    val captionUrl: String?,
    @Json(name = "related_products")
    val relatedProducts: RelatedProduct?,
    @Json(name = "related_videos")
    val relatedVideos: List<ProductVideo>?,
    @Json(name = "channel_name")
    val channelName: String?,
    @Json(name = "channel_thumbnail_url")
    val channelThumbnailUrl: String?,
    @Json(name = "channel_destination_url")
    val channelDestinationUrl: String?
)
