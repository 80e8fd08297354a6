/*
 * Header of a keyword section, with optional left and center title texts read from title_left and
 * title_center.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordItemHeader (

  // MARK: - Properties
  @Json(name = "title_left") val titleLeft: TextDisplayItem?,
  @Json(name = "title_center") val titleCenter: TextDisplayItem?
)
