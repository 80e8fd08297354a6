/*
 * Thrown when the API answers with a spare container; it carries that container and the key that
 * was sent.
 */
package com.dorrivan.kream.usecase.home

import com.dorrivan.kream.models.home.HomeCardContainer

class InvalidRecommendationCollectionException(
    val newHomeCardContainer: HomeCardContainer,
    key: String?
) : Exception("Invalid recommendation collection key : $key")
