/*
 * Cancels an ask through the market API and emits the updated ask detail as a single result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCancelAskUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Int, AskDetail>() {

    override fun buildFlow(parameters: Int): Flow<Result<AskDetail>> =
        flow {
            // Errors from the call are thrown, not wrapped as a failure result.
            emit(Result.success(marketApi.cancelAsk(parameters)))
        }
}
