/*
 * One image of a post, with its file name and product tags, read and written by Moshi.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * imageId is a var that defaults to null.
 */
@JsonClass(generateAdapter = true)
data class LocalSocialImageData(
  @Json(name = "aspect_ratio")
  val aspectRatio: Float,
  @Json(name = "product_tags")
  val productTags: List<LocalSocialProductTagData>,
  @Json(name = "image_file_name")
  val imageFileName: String,
  @Json(name = "image_id")
  var imageId: Int? = null,
)
