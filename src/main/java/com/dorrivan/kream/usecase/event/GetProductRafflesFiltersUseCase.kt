/*
 * Requests the product-raffle filter data from EventApi, taking no input, and emits it as a single
 * successful Result.
 */
package com.dorrivan.kream.usecase.event

import com.dorrivan.kream.models.event.ProductRaffleFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import api.EventApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProductRafflesFiltersUseCase @Inject constructor(private val eventApi: EventApi) :
    FlowUseCase<Unit, ProductRaffleFilterResponse>(false) {
    override fun buildFlow(parameters: Unit): Flow<Result<ProductRaffleFilterResponse>> = flow {
        // Each collection of this cold flow makes a fresh API call.
        return@flow emit(Result.success(eventApi.getProductRafflesFilters()))
    }

}
