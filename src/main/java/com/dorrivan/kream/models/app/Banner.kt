/*
 * Holds one banner decoded from JSON by a Moshi-generated adapter; every field is nullable, so a
 * missing key gives null.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val title: String?,
    @Json(name = "target_page") val targetPage: TargetPage?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "destination_url") val destinationUrl: String?,
    val bgcolor: String?
) {
    /**
     * Only the strings product_detail and product_feed map to a constant.
     */
    enum class TargetPage {
        @Json(name = "product_detail") ProductDetail,
        @Json(name = "product_feed") ProductFeed
    }
}
