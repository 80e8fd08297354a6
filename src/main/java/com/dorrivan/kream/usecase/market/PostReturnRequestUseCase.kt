/*
 * Submits an action and request body for a bid through the market API, emitting the resulting bid
 * detail once as a success.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostReturnRequestUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<PostReturnRequestParam, BidDetail>() {

    override fun buildFlow(parameters: PostReturnRequestParam): Flow<Result<BidDetail>> =
        flow {
            // The three fields of the parameter object go to the call unchanged; any error it
            // throws escapes the flow uncaught.
            emit(
                Result.success(
                    marketApi.submitBidAction(
                        parameters.bidId,
                        parameters.action,
                        parameters.requestBody
                    )
                )
            )
        }
}
