/*
 * Header row of a product carousel: an optional image, three positioned title texts read from
 * title_left, title_center and title_right, and a separate more text.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarouselTitle(
    val image: ImageDisplayItem?,
    @Json(name = "title_left")
    val titleLeft: TextDisplayItem?,
    @Json(name = "title_center")
    val titleCenter: TextDisplayItem?,
    @Json(name = "title_right")
    val titleRight: TextDisplayItem?,
    val more: TextDisplayItem?,
)
