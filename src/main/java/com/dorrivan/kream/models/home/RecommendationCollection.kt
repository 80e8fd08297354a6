/*
 * Models a recommendation collection read by Moshi as an optional header and an optional list of
 * home cards.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationCollection(
    val header: RecommendationCollectionHeader?,
    val items: List<HomeCard>?,
)
