/*
 * Runs one page of product search, then passes every returned product to
 * ProductRepository.updateProduct before returning the unchanged page to the caller.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.search.PaginatedProductSearch
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import search.SearchApi

class GetSearchProductUseCase @Inject constructor(
    private val searchApi: SearchApi,
    private val repository: ProductRepository
) :
    UseCase<SearchParam, PaginatedProductSearch>() {

    override suspend fun doExecute(param: SearchParam): PaginatedProductSearch {
        // If the API call throws, the exception leaves doExecute and no repository update happens.
        // quickDelivery maps true to 1, and false or null to null.
        val result = searchApi.searchProducts(
            param.sort,
            param.keyword,
            if (param.quickDelivery == true) 1 else null,
            param.typedQuery,
            param.filterMap,
            param.cursor
        )
        // Updates run one at a time in page order and all finish before the page is returned; an
        // empty page updates nothing.
        for (product in result.getItems()) {
            repository.updateProduct(product)
        }
        return result
    }

}
