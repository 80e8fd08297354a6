/*
 * Requests an ask review from the market API with the given parameters and emits the reply once as
 * a successful Result, making the call only when the flow is collected.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.services.market.ReviewAskParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ReviewAskUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<ReviewAskParam, ReviewAsk>(false) {
    override fun buildFlow(parameters: ReviewAskParam) = flow {
        val res = Result.success(
            marketApi.reviewAsk(parameters)
        )
        emit(res)
    }
}
