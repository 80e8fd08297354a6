/*
 * Holds one page of a recommendation collection: an optional header, product feed items and a
 * display type read from list_display_type, plus the Pagination paging fields.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedRecommendationCollectionFeed(
    val header: RecommendationCollectionHeader?,
    val items: List<ProductFeedItem>?,
    @Json(name = "list_display_type")
    val listDisplayType:DisplayType?
):Pagination()
