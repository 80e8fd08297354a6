/*
 * Implements SearchDataSource by forwarding each query, null included, unchanged to ProductApi and
 * returning its paginated cards.
 */
package com.dorrivan.kream.data.search

import com.dorrivan.kream.models.product.PaginatedSearchCards
import app.product.ProductApi

class SearchDataSourceImpl(
    private val productApi: ProductApi
) : SearchDataSource {

    override suspend fun searchCards(query: String?): PaginatedSearchCards =
        productApi.searchCards(query)
}
