/*
 * Describes the header of a recommendation collection as read from JSON: an image, four title
 * slots, an optional feedback prompt, a destination URL, a navigation title and a parent product
 * id. Every field is nullable, and @Json maps the snake_case JSON names to camelCase properties.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCollectionHeader(
    @Json(name = "collection_id")
    val collectionId: String?,
    val image: ImageDisplayItem?,
    @Json(name = "title_left")
    val titleLeft: TextDisplayItem?,
    @Json(name = "title_primary")
    val titlePrimary: TextDisplayItem?,
    @Json(name = "title_secondary")
    val titleSecondary: TextDisplayItem?,
    @Json(name = "title_right")
    val titleRight: TextDisplayItem?,
    val feedback: RecommendationCollectionFeedback?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    @Json(name = "navigation_title")
    val navigationTitle: String?,
    @Json(name = "parent_product_id")
    val parentProductId: Int?,
)
