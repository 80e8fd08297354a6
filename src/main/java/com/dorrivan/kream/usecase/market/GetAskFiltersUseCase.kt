/*
 * Loads ask filters for a String parameter from MarketApi and emits them once as a success.
 */
package com.dorrivan.kream.usecase.market

import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.market.api.MarketApi
import javax.inject.Inject

class GetAskFiltersUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<String, ShopFilter>() {
    override fun buildFlow(parameters: String): Flow<Result<ShopFilter>> = flow {
        // A thrown call error is not wrapped here; it escapes the flow body.
        emit(Result.success(marketApi.getAskFilters(parameters)))
    }
}
