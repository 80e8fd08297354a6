/*
 * Carries a container id, a product id and a reason string, all non-null, under the JSON keys
 * container_id, product_id and reason.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationFeedbackParam(
    @Json(name = "container_id") val containerId: Int,
    @Json(name = "product_id") val productId: Int,
    val reason: String,
)
