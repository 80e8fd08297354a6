/*
 * Holds one image entry read from JSON by Moshi, with each snake_case JSON name mapped to a
 * property by @Json.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ObjectImage(
    public val url: String?,
    @Json(name = "image_id") public val imageId: Int?,
    @Json(name = "display_order") public val displayOrder: Int?,
    @Json(name = "secure_url") public val secureUrl: String?,
    public val tag: String?
)
