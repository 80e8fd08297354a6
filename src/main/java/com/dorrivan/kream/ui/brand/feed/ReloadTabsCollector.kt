/*
 * Forwards each emitted Result of PaginatedBrandTab to the view model's updateBrandTabList,
 * failures included, without unwrapping it.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.PaginatedBrandTab
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class ReloadTabsCollector(private val viewModel: BrandViewModel) : FlowCollector<Result<PaginatedBrandTab>> {

    override suspend fun emit(value: Result<PaginatedBrandTab>) {
        viewModel.updateBrandTabList(value)
    }

}
