/*
 * Holds nullable brand display data read from JSON through Moshi. Properties tagged with @Json map
 * to snake_case keys, and id and name are read under their own property names.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandFeedInfo(
    val id: Int?,
    val name: String?,
    @Json(name = "logo_image_url")
    val logoImageUrl: String?,
    @Json(name = "background_image_url")
    val backgroundImageUrl: String?,
    @Json(name = "wide_background_image_url")
    val wideBackgroundImageUrl: String?,
    @Json(name = "share_url")
    val shareUrl: String?,
    @Json(name = "is_brand_store_on")
    val isBrandStoreOn: Boolean?,
    @Json(name = "translated_name")
    val translatedName: String?
)
