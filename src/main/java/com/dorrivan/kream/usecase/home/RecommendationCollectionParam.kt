/*
 * Holds a container id plus two optional keys for a recommendation-collection request.
 */
package com.dorrivan.kream.usecase.home

data class RecommendationCollectionParam(
    val containerId: Int,
    val firstKey: String?,
    val secondKey: String?
)
