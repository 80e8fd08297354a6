/*
 * Collects filter request results: each success stores the response on the view model, then asks
 * it to update quick filters; failures do nothing here.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductFilterResponse
import kotlinx.coroutines.flow.FlowCollector

class RequestFiltersCollector(
    private val model: BrandStoreFeedViewModel
) : FlowCollector<Result<ProductFilterResponse>> {
    override suspend fun emit(value: Result<ProductFilterResponse>) {
        value.onSuccess {
            model.filterResponse = it
            model.updateQuickFilter()
        }
    }
}
