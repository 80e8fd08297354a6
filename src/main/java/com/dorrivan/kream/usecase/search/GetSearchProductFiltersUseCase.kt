/*
 * Fetches filter options for a product search: buildFlow makes one searchProductFilters call and
 * emits its outcome, either success or a caught failure, as the single Result of the flow.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchApi
import search.SearchFiltersParam

class GetSearchProductFiltersUseCase @Inject constructor(private val searchApi: SearchApi) :
    FlowUseCase<SearchFiltersParam, ProductFilterResponse>(false) {

    override fun buildFlow(parameters: SearchFiltersParam): Flow<Result<ProductFilterResponse>> =
        flow {
            emit(
                runCatching {
                    searchApi.searchProductFilters(
                        parameters.keywordValue(),
                        if (parameters.quickDeliveryValue() == true) 1 else null,
                        parameters.filterMapValue(),
                        parameters.excludeFilterValue(),
                    )
                }
            )
        }

}
