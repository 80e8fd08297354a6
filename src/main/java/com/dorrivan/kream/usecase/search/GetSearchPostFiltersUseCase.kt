/*
 * Fetches filter options for a post search: buildFlow makes one SearchApi.searchPostFilters call
 * with the keyword and filter map, and emits its outcome as the flow's only item.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.SearchApi
import search.SearchFiltersParam

class GetSearchPostFiltersUseCase @Inject constructor(private val searchApi: SearchApi) :
    FlowUseCase<SearchFiltersParam, ProductFilterResponse>(false) {
    override fun buildFlow(parameters: SearchFiltersParam): Flow<Result<ProductFilterResponse>> =
        flow {
            emit(
                runCatching {
                    searchApi.searchPostFilters(
                        parameters.keywordValue(),
                        filter_map = parameters.filterMapValue(),
                    )
                }
            )
        }
}
