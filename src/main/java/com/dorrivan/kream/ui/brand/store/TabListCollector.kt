/*
 * Forwards each tab list result from a flow to the view model's tab list update.
 */
package com.dorrivan.kream.ui.brand.store

import kotlinx.coroutines.flow.FlowCollector

internal class TabListCollector(
    private val model: BrandStoreViewModel
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) {
        model.updateBrandStoreTabList(value)
    }
}
