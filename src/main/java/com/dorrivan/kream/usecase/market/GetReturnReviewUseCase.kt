/*
 * Exposes the market API's return-review lookup as a single-value cold flow, passing false to the
 * base use case just as the return-info use case does.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.OrderReturnReview
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReturnReviewUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, String>, OrderReturnReview>(false) {
    override fun buildFlow(parameters: Pair<Int, String>): Flow<Result<OrderReturnReview>> {
        return flow {
            // Nothing is emitted if the API call throws.
            emit(Result.success(marketApi.getBidReturnReview(parameters.first, parameters.second)))
        }
    }
}
