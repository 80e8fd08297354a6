/*
 * Holds one brand record, with @Json names mapping JSON keys to properties, e.g. logo_url to
 * imageUrl and saved_count to counter. Every property is nullable, and only counter and isSaved
 * can be reassigned after decoding.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandItem(
        @Json(name = "brand_type") val brandType: BrandType?,
        @Json(name = "destination_url") val destinationUrl: String?,
        @Json(name = "logo_url") val imageUrl: String?,
        val name: TextDisplayItem?,
        val id: Int?,
        @Json(name = "translated_name") val translatedName: TextDisplayItem?,
        @Json(name = "saved_count") var counter: TextDisplayItem?,
        @Json(name = "is_saved") var isSaved: Boolean?
)
