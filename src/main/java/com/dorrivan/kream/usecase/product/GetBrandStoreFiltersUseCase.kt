/*
 * Fetches filters for a brand store tab. When collected, the flow splits the slug and
 * GetFiltersParam pair, calls brandStoreTabFilters and emits the response once as a success
 * Result.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.product.ProductApi

class GetBrandStoreFiltersUseCase @Inject constructor(
    private val productApi: ProductApi
) : FlowUseCase<Pair<String, GetFiltersParam>, ProductFilterResponse>(false) {
    override fun buildFlow(parameters: Pair<String, GetFiltersParam>): Flow<Result<ProductFilterResponse>> {
        return flow {
            val (slug, param) = parameters
            // Only tabKey and filterMap reach the API here, so param.quickDelivery has no effect
            // on this request.
            emit(Result.success(productApi.brandStoreTabFilters(
                slug,
                param.tabKey,
                param.filterMap
            )))
        }
    }
}
