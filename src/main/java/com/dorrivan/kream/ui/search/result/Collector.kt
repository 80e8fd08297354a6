/*
 * Collects filter-lookup results for the search view model, storing each successful response and
 * then asking the view model for its quick-filter update.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductFilterResponse
import kotlinx.coroutines.flow.FlowCollector

class Collector(private val model:SearchProductViewModel) : FlowCollector<Result<ProductFilterResponse>> {
    override suspend fun emit(value: Result<ProductFilterResponse>) {
        // Failed results are dropped with no state change, and the quick-filter step runs only
        // after the new response has been stored.
        if (value.isSuccess) {
            model.setFilterResponse(value.getOrThrow())
            model.getUpdateQuickFilterJob()
        }
    }
}
