/*
 * Search header model with two required lists mapped by Moshi, brand items and link keyword
 * suggestions; neither may be null.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchHeader(
  @Json(name = "brand_items")
  public val brandItems: List<BrandItem>,
  @Json(name = "link_keyword_items")
  public val linkKeywordItems: List<KeywordSuggestItem>
)
