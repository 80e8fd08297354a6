/*
 * One suggested product as read from JSON. Every field is nullable, so items with missing keys
 * still parse, and snake_case keys map to camelCase properties.
 */
package com.dorrivan.kream.models.product

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductSuggestItem(
    val name: String?,
    val id: Int?,
    val bgcolor: String?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "translated_name")
    val translatedName: String?,
    @Json(name = "style_code")
    val styleCode: String?
)
