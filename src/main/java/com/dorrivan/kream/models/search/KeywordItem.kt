/*
 * One keyword entry, made of an optional link target read from destination_url plus an optional
 * icon tag and display text from the common models.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordItem (

  // MARK: - Properties
  @Json(name = "destination_url")val destinationUrl: String?,
  val icon: TagItem?,
  val text: TextDisplayItem?
)
