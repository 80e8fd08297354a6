/*
 * Holds two optional strings read from the container_key and search_type JSON keys; each is null
 * when missing.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventProperties (

  // MARK: - Properties
  @Json(name = "container_key") val containerKey: String?,
  @Json(name = "search_type") val searchType: String?
)
