/*
 * Holds a brand header's counter, trending keywords and a saved flag read from
 * is_current_user_saved, all nullable.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandHeader(
        val counter: ProductBrandCounter?,
        val trending: List<TrendingKeyword>?,
        @Json(name = "is_current_user_saved") val isFollowing: Boolean?
)
