/*
 * Submits an ask through the market API and delivers the created ask detail as one successful
 * Result from a cold flow.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.AskParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostAskUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<AskParam, AskDetail>() {
    override fun buildFlow(parameters: AskParam): Flow<Result<AskDetail>> {
        return flow {
            emit(Result.success(marketApi.createAsk(parameters)))
        }
    }
}
