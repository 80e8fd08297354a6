/*
 * Pairs optional main and spare HomeCardContainers with a required list of collections; the spare
 * is read from the JSON key spare_container.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCollectionResponse(
    val container: HomeCardContainer?,
    @Json(name = "spare_container") val spareContainer: HomeCardContainer?,
    val items: List<RecommendationCollection>,
)
