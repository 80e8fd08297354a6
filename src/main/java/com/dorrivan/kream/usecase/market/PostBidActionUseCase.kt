/*
 * Sends a bid action for the given Int and String pair to the market API and emits the resulting
 * bid detail once per collection.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostBidActionUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, String>, BidDetail>() {
    override fun buildFlow(parameters: Pair<Int, String>): Flow<Result<BidDetail>> {
        return flow {
            // Collecting the flow twice calls the API twice.
            emit(Result.success(marketApi.postBidAction(parameters.first, parameters.second)))
        }
    }
}
