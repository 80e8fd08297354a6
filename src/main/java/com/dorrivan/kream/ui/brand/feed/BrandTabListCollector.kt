/*
 * Forwards each emitted brand tab page result, success or failure, straight to the view model's
 * updateBrandTabList handler.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.PaginatedBrandTab
import kotlinx.coroutines.flow.FlowCollector

class BrandTabListCollector(
    private val model: BrandViewModel,
) : FlowCollector<Result<PaginatedBrandTab>> {
    override suspend fun emit(value: Result<PaginatedBrandTab>) {
        model.updateBrandTabList(value)
    }
}
