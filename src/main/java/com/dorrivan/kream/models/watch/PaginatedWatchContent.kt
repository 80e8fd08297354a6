/*
 * Holds one page of watch content: a required total and item list, optional filters and page size,
 * and cursors for paging.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedWatchContent(
  val filters: Map<String, String>?,
  val total: Int,
  val items: List<WatchContent>,
  @Json(name = "per_page") val perPage: Int?,
  val cursor: String?,
  @Json(name = "prev_cursor") val prevCursor: String?,
  @Json(name = "next_cursor") val nextCursor: String?,
)
