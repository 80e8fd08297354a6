/*
 * On every emission, collects the fragment's loaded paging items into a list, updates the empty
 * state from it, then refreshes the order menu item.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SortItemsFlowCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: PortfolioFragment
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // A null delegate is raised as an uninitialized lateinit adapter error.
        val adapter: PagingDataAdapter<*, *> = PortfolioFragment.adapterDelegateOf(fragment)
            ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")
        val iterable = adapter.snapshot()
        val list = ArrayList<PortfolioListItem>()
        // Snapshot entries are null for unloaded placeholders, so only loaded items reach the
        // list.
        for (item in iterable as Iterable<PortfolioListItem?>) {
            if (item != null) {
                list.add(item)
            }
        }
        PortfolioFragment.updateEmptyStateOf(fragment, list)
        PortfolioFragment.updateOrderMenuItemOf(fragment)
    }
}
