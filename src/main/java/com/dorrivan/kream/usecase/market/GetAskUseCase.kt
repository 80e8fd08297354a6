/*
 * Loads one ask's detail by Int id from MarketApi and emits it once as a success, passing false to
 * the FlowUseCase constructor.
 */
package com.dorrivan.kream.usecase.market

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.market.api.MarketApi
import javax.inject.Inject

class GetAskUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<Int, AskDetail>(false) {
    override fun buildFlow(parameters: Int): Flow<Result<AskDetail>> = flow {
        emit(Result.success(marketApi.getAsk(parameters)))
    }
}
