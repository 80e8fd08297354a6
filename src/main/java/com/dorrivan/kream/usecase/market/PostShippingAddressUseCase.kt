/*
 * Sends the Int and address pair to the market API's shipping-address update and emits the
 * returned bid detail once, wrapped as a successful Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.services.market.BidUpdateShipping
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PostShippingAddressUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<Pair<Int, BidUpdateShipping>, BidDetail>(false) {
    /**
     * The API call runs on each collection; a thrown error is not wrapped into a failure here.
     */
    override fun buildFlow(parameters: Pair<Int, BidUpdateShipping>) = flow {
        emit(
            Result.success(
                marketApi.updateBidShippingAddress(parameters.first, parameters.second)
            )
        )
    }
}
