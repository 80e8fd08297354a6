/*
 * Forwards every emitted brand store tab result, success or failure, unchanged to the view model's
 * updateBrandStoreTabList.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import kotlinx.coroutines.flow.FlowCollector

class TabListCollector(private val model: BrandStoreViewModel) :
    FlowCollector<Result<PaginatedBrandStoreTab>> {
    override suspend fun emit(value: Result<PaginatedBrandStoreTab>) {
        model.updateBrandStoreTabList(value)
    }
}
