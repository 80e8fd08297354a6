/*
 * Loads ask counts from MarketApi and emits them once as a success, passing false to the
 * FlowUseCase constructor.
 */
package com.dorrivan.kream.usecase.market

import com.dorrivan.kream.models.market.MarketCount
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.market.api.MarketApi
import javax.inject.Inject

class GetAsksCountsUseCase @Inject constructor(private val marketApi: MarketApi) :
    FlowUseCase<Pair<String?, String?>, MarketCount>(false) {
    override fun buildFlow(parameters: Pair<String?, String?>): Flow<Result<MarketCount>> = flow {
        // Either nullable pair value goes to getAsksCounts as is, first then second.
        emit(Result.success(marketApi.getAsksCounts(parameters.first, parameters.second)))
    }
}
