/*
 * Nullable search-event data that Moshi reads and writes: a keyword, a typed string and two
 * keystroke counts, three of them under snake_case JSON keys.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchEventProperties(
  public val keyword: String?,
  @Json(name = "query_keystroke_count")
  public val queryKeystrokeCount: Int?,
  @Json(name = "typed_string")
  public val typedString: String?,
  @Json(name = "typed_keystroke_count")
  public val typedKeystrokeCount: Int?
)
