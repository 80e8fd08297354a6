/*
 * Makes one MarketApi.getBidConfirmation call from the Int and String pair, run lazily inside a
 * flow that emits the response as one successful Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBidConfirmUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<Int, String>, ConfirmResult>() {
    override fun buildFlow(parameters: Pair<Int, String>): Flow<Result<ConfirmResult>> {
        return flow {
            // Any exception from the call escapes uncaught.
            emit(Result.success(marketApi.getBidConfirmation(parameters.first, parameters.second)))
        }
    }
}
