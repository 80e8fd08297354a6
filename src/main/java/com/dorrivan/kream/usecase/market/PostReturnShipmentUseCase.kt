/*
 * Records the return shipment for a bid through the market API and emits the returned bid detail
 * once as a successful result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.OrderCancelTracking
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostReturnShipmentUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, OrderCancelTracking>, BidDetail>() {

    override fun buildFlow(parameters: Pair<Int, OrderCancelTracking>): Flow<Result<BidDetail>> =
        flow {
            // The pair is unpacked by position, the Int first and the tracking second; an
            // exception from the call is not caught here.
            emit(
                Result.success(
                    marketApi.submitBidReturnShipment(
                        parameters.first,
                        parameters.second
                    )
                )
            )
        }
}
