/*
 * Holds one page of style feed items decoded from JSON, plus an optional sorting description;
 * PaginatedSocialPostJsonAdapter reads and writes it by hand.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedSocialPost(
    @Json(name = "sort_order")
    val sortOrder: String?,
    val sort: String?,
    @Json(name = "list_display_type")
    val listDisplayType: String?,
    val items: List<StyleFeedItem>,
    val sorting: Sorting?
) : Pagination()
