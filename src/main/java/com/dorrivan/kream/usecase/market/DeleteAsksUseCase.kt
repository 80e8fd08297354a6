/*
 * Deletes asks by the given Int through MarketApi.deleteAsks and emits the Response once, wrapped
 * by toResult.
 */
package com.dorrivan.kream.usecase.market

import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.market.api.MarketApi
import network.toResult
import retrofit2.Response
import javax.inject.Inject

class DeleteAsksUseCase @Inject constructor(private val marketApi: MarketApi) :
    FlowUseCase<Int, Response<Unit>>() {
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> = flow {
        // The flow completes after this one emission.
        emit(marketApi.deleteAsks(parameters).toResult())
    }
}
