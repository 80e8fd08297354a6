/*
 * Wraps one MarketApi.getBidAction call in a cold flow that emits a single successful Result each
 * time it is collected.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.UserBidOrderCancelDisplay
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBidActionUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, BidAction>, UserBidOrderCancelDisplay>() {
    override fun buildFlow(parameters: Pair<Int, BidAction>): Flow<Result<UserBidOrderCancelDisplay>> {
        return flow {
            // The BidAction is passed on as its value, and exceptions from the call are not caught
            // here.
            emit(Result.success(marketApi.getBidAction(parameters.first, parameters.second.value)))
        }
    }

}
