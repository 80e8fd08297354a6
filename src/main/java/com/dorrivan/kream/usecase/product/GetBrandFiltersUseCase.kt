/*
 * Fetches brand tab filters. When collected, the flow splits the slug and GetFiltersParam pair,
 * calls brandTabFilters and emits the response once as a success Result.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.product.ProductApi

/**
 * 브랜드 필터 조회 유즈케이스.
 */
class GetBrandFiltersUseCase @Inject constructor(
    private val productApi: ProductApi
) : FlowUseCase<Pair<String, GetFiltersParam>, ProductFilterResponse>(false) {
    override fun buildFlow(parameters: Pair<String, GetFiltersParam>): Flow<Result<ProductFilterResponse>> {
        return flow {
            val (slug, param) = parameters
            // Unlike GetBrandStoreFiltersUseCase, this call also passes the quickDelivery flag.
            emit(Result.success(productApi.brandTabFilters(
                slug,
                param.tabKey,
                param.filterMap,
                param.quickDelivery
            )))
        }
    }
}
