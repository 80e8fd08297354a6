package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductFilterResponse
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class BrandFeedViewModelRequestFiltersCollector<T>(private val model: BrandFeedViewModel) :
    FlowCollector<T> {
    // Applies the received filters and reloads with default arguments; failures are ignored.
    override suspend fun emit(value: T) {
        // Emitted values must be Result<ProductFilterResponse>, because the compiler does not
        // check T here.
        val result = (value as Result<ProductFilterResponse>).getOrNull()
        if (value.isSuccess) {
            model.setFilterResponse(result as ProductFilterResponse)
            // The filters are set first so that the refresh already sees them.
            model.refresh()
        }
    }
}
