/*
 * Requests a MarketCount from MarketApi for two optional Strings and emits it once as a successful
 * Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.MarketCount
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBidsCountsUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<String?, String?>, MarketCount>(false) {
    override fun buildFlow(parameters: Pair<String?, String?>): Flow<Result<MarketCount>> {
        return flow {
            // Both nullable values are passed on as they are, including null.
            emit(Result.success(marketApi.getBidsCounts(parameters.first, parameters.second)))
        }
    }
}
