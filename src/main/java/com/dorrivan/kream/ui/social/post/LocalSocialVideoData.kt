/*
 * Holds one locally kept social post video. The aspect ratio, tagged products, file name and URI
 * are required, while the video and post ids start as null and can be set later.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalSocialVideoData(
  @Json(name = "aspect_ratio")
  val aspectRatio: Float,
  @Json(name = "product_tags")
  val productTags: List<LocalSocialProductTagData>,
  @Json(name = "video_file_name")
  val videoFileName: String,
  @Json(name = "video_id")
  var videoId: Int? = null,
  @Json(name = "post_Id")
  var postId: Int? = null,
  @Json(name = "video_uri")
  val videoUri: String,
)
