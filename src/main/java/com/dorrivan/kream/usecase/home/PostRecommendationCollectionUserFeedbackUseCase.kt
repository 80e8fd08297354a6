/*
 * Sends user feedback on a recommendation collection and emits the container the API returns, once
 * per collection of the flow and wrapped in a Result.
 */
package com.dorrivan.kream.usecase.home

import api.HomeApi
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationFeedbackParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostRecommendationCollectionUserFeedbackUseCase @Inject constructor(private val homeApi: HomeApi) :
    FlowUseCase<RecommendationFeedbackParam, HomeCardContainer>() {

    override fun buildFlow(parameters: RecommendationFeedbackParam): Flow<Result<HomeCardContainer>> =
        flow {
            // runCatching turns any exception from the call into a failed Result, so collectors
            // get the failure as a value, not as a thrown error.
            emit(runCatching {
                homeApi.postRecommendationCollectionUserFeedback(parameters)
            })
        }
}
