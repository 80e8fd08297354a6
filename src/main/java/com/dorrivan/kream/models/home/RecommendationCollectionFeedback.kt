/*
 * Describes a collection's feedback prompt read from JSON. Every field is nullable, and
 * "parent_product_id" maps to parentProductId.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCollectionFeedback(
    val title: String?,
    val description: String?,
    val actions: List<TextDisplayItem>?,
    @Json(name = "parent_product_id")
    val parentProductId: Int?,
)
