/*
 * Moshi-serializable page of product recommendations, holding a sort key, an item list and a
 * display type on top of the fields inherited from Pagination.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedProductRecommend(
    val sort: String?,
    val items: List<ProductRecommend>?,
    @Json(name = "list_display_type")
    val listDisplayType: DisplayType?,
) : Pagination()
