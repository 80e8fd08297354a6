/*
 * Section of keyword results made of optional event properties, an optional header and an optional
 * list of items.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeywordComponent (

  // MARK: - Properties
  @Json(name = "event_properties") val eventProperties: EventProperties?,
  val header: KeywordItemHeader?,
  val items: List<KeywordItem>?
)
