/*
 * Moshi-serializable page of related products, holding feed items and a list display type plus the
 * pagination fields inherited from Pagination.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedRelatedRecommend(
    val items: List<ProductFeedItem>?,
    @Json(name = "list_display_type")
    val listDisplayType: DisplayType?,
) : Pagination()
