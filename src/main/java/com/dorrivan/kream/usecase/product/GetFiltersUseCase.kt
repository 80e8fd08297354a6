/*
 * Requests shop tab filters from the API using the tab key, filter map and quick delivery flag
 * carried by GetFiltersParam, and emits the response once as a successful Result.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes runOnce = false to FlowUseCase, while the other flow use cases here keep its default.
 */
class GetFiltersUseCase @Inject constructor(
    private val productApi: ProductApi
) : FlowUseCase<GetFiltersParam, ProductFilterResponse>(runOnce = false) {

    override fun buildFlow(parameters: GetFiltersParam): Flow<Result<ProductFilterResponse>> {
        return flow<Result<ProductFilterResponse>> {
            // Only success is wrapped here: an exception from shopTabFilters is not caught in this
            // block and propagates to the flow's collector.
            emit(
                Result.success(
                    productApi.shopTabFilters(
                        parameters.tabKey,
                        parameters.filterMap,
                        parameters.quickDelivery
                    )
                )
            )
        }
    }
}
