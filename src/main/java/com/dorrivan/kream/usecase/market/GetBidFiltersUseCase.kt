/*
 * Loads bid filters for a String from MarketApi, in a flow that emits them as one successful
 * Result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBidFiltersUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<String, ShopFilter>() {
    override fun buildFlow(parameters: String): Flow<Result<ShopFilter>> {
        return flow {
            // The call runs again on every collection, and nothing is cached here.
            emit(Result.success(marketApi.getBidFilters(parameters)))
        }
    }
}
