/*
 * Holds one page of suggestions, with keyword items and brand rows plus page size and cursor
 * strings, all nullable so absent keys stay null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSuggestV2(
    val items: List<KeywordSuggest>?,
    val brands: List<BrandSuggest>?,
    @Json(name = "per_page") val perPage: Int?,
    @Json(name = "prev_cursor") val prevCursor: String?,
    @Json(name = "next_cursor") val nextCursor: String?,
    val cursor: String?
)
