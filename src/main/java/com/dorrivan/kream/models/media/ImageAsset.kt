/*
 * Holds an image's URL, secure URL and numeric id, all nullable, read from snake_case JSON keys.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageAsset(
  val url: String?,
  @Json(name = "secure_url") val secureUrl: String?,
  @Json(name = "image_id") val imageId: Int?
)
