/*
 * Fetches a recommendation collection page by passing a CollectionKeyParam's two keys straight to
 * HomeApi and returning its result unchanged.
 */
package com.dorrivan.kream.usecase.home

import com.dorrivan.kream.models.home.PaginatedRecommendationCollectionFeed
import com.dorrivan.kream.usecase.UseCase
import api.HomeApi
import javax.inject.Inject

class RecommendationCollectionUseCase @Inject constructor
    (
    private val homeApi:HomeApi
):UseCase<CollectionKeyParam,PaginatedRecommendationCollectionFeed>(){
    override suspend fun doExecute(parameters: CollectionKeyParam): PaginatedRecommendationCollectionFeed {
        // A null secondKey is passed on as is.
        return homeApi.getRecommendationCollection(parameters.collectionKey,parameters.secondKey)
    }
}
