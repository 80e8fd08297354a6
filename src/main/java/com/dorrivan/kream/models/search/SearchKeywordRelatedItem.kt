/*
 * Search result that pairs an optional keyword component with an optional product carousel; the
 * carousel is read from the products_preview JSON key.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.product.ProductCarousel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchKeywordRelatedItem(
  @Json(name = "keywords_component")
  public val keywordComponent: KeywordComponent?,
  @Json(name = "products_preview")
  public val productCarousel: ProductCarousel?
)
