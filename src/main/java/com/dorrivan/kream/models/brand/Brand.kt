/*
 * Moshi's generated adapter reads a brand's name, tagline and image_url into this value; all three
 * fields are non-null, so a missing or null key fails parsing.
 */
package com.dorrivan.kream.models.brand

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
    val name: String,
    val tagline: String,
    @Json(name = "image_url")
    val imageUrl: String,
)
