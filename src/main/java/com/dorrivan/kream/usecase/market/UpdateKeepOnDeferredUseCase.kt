/*
 * Sets an ask's keep-on-deferred flag by wrapping the param's flag in an UpdateKeepOnDeferredBody,
 * sending it with the ask id, and emitting the returned AskDetail as one success.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.services.market.UpdateKeepOnDeferredBody
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateKeepOnDeferredUseCase @Inject constructor(
    private val marketApi: MarketApi
) :
    FlowUseCase<UpdateKeepOnDeferredUseCaseParam, AskDetail>(false) {
    override fun buildFlow(parameters: UpdateKeepOnDeferredUseCaseParam): Flow<Result<AskDetail>> =
        flow {
            val response = marketApi.updateAskKeepOnDeferred(
                parameters.askId,
                UpdateKeepOnDeferredBody(isKeepOnDeferred = parameters.isKeepOnDeferred)
            )
            // A failed API call throws before this emit, so this flow never emits a failure Result
            // itself.
            emit(Result.success(response))
        }
}
