/*
 * Fetches one BidDetail by Int from MarketApi, in a flow that emits it once as a successful
 * Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBidUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Int, BidDetail>(false) {
    override fun buildFlow(parameters: Int): Flow<Result<BidDetail>> {
        return flow {
            // Failures from getBid are not turned into Result.failure here.
            emit(Result.success(marketApi.getBid(parameters)))
        }
    }
}
