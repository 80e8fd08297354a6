/*
 * Nullable title, description and url strings for a recommendation header.
 */
package com.dorrivan.kream.models.recommend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRecommendHeader(
    val title: String?,
    val description: String?,
    val url: String?,
)
