/*
 * Sends the Int and memo pair to the market API's shipping-memo update and emits the returned bid
 * detail once, wrapped as a successful Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PutShippingMemoUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<Pair<Int, UserShippingMemoParam>, BidDetail>(false) {
    /**
     * Each collection repeats the update call; an exception from it is not turned into a failed
     * Result here.
     */
    override fun buildFlow(parameters: Pair<Int, UserShippingMemoParam>) = flow {
        emit(
            Result.success(
                marketApi.updateBidShippingMemos(parameters.first, parameters.second)
            )
        )
    }
}
