/*
 * Fetches a recommendation collection from the home API and reshapes it into a container plus its
 * first two items. The flow emits exactly one Result per collection. Every failure inside
 * runCatching, whether a network error, the spare-container check, a missing container or too few
 * items, becomes a failed Result rather than an exception thrown from the flow.
 */
package com.dorrivan.kream.usecase.home

import api.HomeApi
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendationCollectionUseCase @Inject constructor(private val homeApi: HomeApi) :
    FlowUseCase<RecommendationCollectionParam, Triple<HomeCardContainer, RecommendationCollection, RecommendationCollection>>(
        false
    ) {

    override fun buildFlow(parameters: RecommendationCollectionParam): Flow<Result<Triple<HomeCardContainer, RecommendationCollection, RecommendationCollection>>> =
        flow {
            emit(runCatching {
                // "firstKey,secondKey" when both are present, otherwise no key
                val key = parameters.firstKey?.let {
                    parameters.secondKey?.let { nonNullKey2 ->
                        "$it,$nonNullKey2"
                    }
                }
                val homeCardContainer = homeApi.getRecommendationCollection(
                    key = key, containerId = parameters.containerId
                )

                // Copied into a local so the null check below smart-casts it to non-null for the
                // exception constructor.
                val spareContainer2 = homeCardContainer.spareContainer

                // A non-null spareContainer counts as failure even though the call succeeded.
                if (spareContainer2 != null) {
                    // Callers can read the replacement container from newHomeCardContainer; the
                    // message carries the combined key, for example "a,b", or null when either key
                    // was missing.
                    throw InvalidRecommendationCollectionException(spareContainer2, key)
                }
                // items needs at least two entries; fewer makes indexing throw, which becomes a
                // failed Result.
                Triple(
                    first = homeCardContainer.container!!,
                    second = homeCardContainer.items[0],
                    third = homeCardContainer.items[1]
                )
            })
        }
}
