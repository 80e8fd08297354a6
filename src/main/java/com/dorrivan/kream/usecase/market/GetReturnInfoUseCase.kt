/*
 * Exposes the market API's return-info lookup as a single-value cold flow, so each collection
 * calls the API again and emits one successful Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.OrderReturnInfo
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReturnInfoUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, String>, OrderReturnInfo>(false) {
    override fun buildFlow(parameters: Pair<Int, String>): Flow<Result<OrderReturnInfo>> {
        return flow {
            // Nothing is emitted if the call throws, and the Pair's two values pass through in
            // order.
            emit(Result.success(marketApi.getBidReturnInfo(parameters.first, parameters.second)))
        }
    }
}
