/*
 * Handles the results of filter requests and ignores failures: on success it saves the response
 * under the view model's tab key, then refreshes the filters and the sort.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.ProductFilterResponse
import kotlinx.coroutines.flow.FlowCollector

class FilterResponseCollector(
    private val model: ShopFeedViewModel
) : FlowCollector<Result<ProductFilterResponse>> {
    override suspend fun emit(value: Result<ProductFilterResponse>) {
        value.onSuccess {
            model.filterRepository.save(model.tabKey, it)
            model.updateFilters()
            model.changeSort()
        }
    }
}
