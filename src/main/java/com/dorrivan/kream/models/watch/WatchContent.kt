/*
 * Describes one watch entry with an optional title, description, thumbnail and destination URLs,
 * view type and video, where every field may be null.
 */
package com.dorrivan.kream.models.watch

import com.dorrivan.kream.models.product.ProductVideoExtended
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchContent(
  val title: String?,
  val description: String?,
  @Json(name = "thumbnail_url") val thumbnailUrl: String?,
  @Json(name = "destination_url") val destinationUrl: String?,
  @Json(name = "view_type") val viewType: WatchViewType?,
  val video: ProductVideoExtended?,
)
