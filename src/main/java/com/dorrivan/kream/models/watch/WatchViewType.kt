/*
 * Lists the two watch view kinds and the JSON names they map from.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.Json

enum class WatchViewType {
  @Json(name = "video")
  Video,
  @Json(name = "special_video")
  SpecialVideo
}
