/*
 * Reloads the feed whenever an emitted value equals the view model's current tab key.
 */
package com.dorrivan.kream.ui.brand.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WishFlowCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: BrandStoreFeedFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values not equal to the tab key are ignored and trigger nothing.
        if (value == fragment.feedViewModel.getTabKey()) {
            fragment.feedViewModel.requestFilters()
            // The adapter's refresh reloads its paging data.
            fragment.adapter.refresh()
        }
    }
}
