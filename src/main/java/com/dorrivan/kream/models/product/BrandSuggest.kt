/*
 * Holds one brand row of a suggestion response as read by Moshi, with snake_case JSON keys mapped
 * to camelCase properties and every field nullable, so a missing key leaves its property null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSuggest(
    val name: String?,
    val description: String?,
    @Json(name = "translated_name") val translatedName: String?,
    @Json(name = "brand_type") val brandType: BrandType?,
    @Json(name = "products_count") val productsCount: Int?,
    @Json(name = "logo_image_url") val logoImageUrl: String?,
    @Json(name = "destination_url") val destinationUrl: String?
)
