/*
 * Asks the market API for an ask preview with the given parameters and emits the reply once as a
 * successful Result, with the call made only when the flow is collected.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.services.market.PreviewAskParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PreviewAskUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<PreviewAskParam, PreviewAsk>(false) {
    override fun buildFlow(parameters: PreviewAskParam) = flow {
        val res = Result.success(
            marketApi.previewAsk(parameters)
        )
        emit(res)
    }
}
