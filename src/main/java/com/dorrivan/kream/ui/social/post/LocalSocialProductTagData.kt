/*
 * A product tag's product id and its x and y point, under snake_case JSON names.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalSocialProductTagData(
  @Json(name = "product_id")
  val productId: Int,
  @Json(name = "point_x")
  val pointX: Float,
  @Json(name = "point_y")
  val pointY: Float,
)
