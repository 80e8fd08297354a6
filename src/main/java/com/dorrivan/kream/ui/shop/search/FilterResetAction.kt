/*
 * Resets the search filters on the fragment's result view model, keeping only the entry for the
 * selected filter.
 */
package com.dorrivan.kream.ui.shop.search

class FilterResetAction(private val fragment: SearchShopFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.searchResultViewModel) {
            // Example: filters keyed A and B with selectedFilter B become just B, and
            // hasDefaultFilter is set to false.
            searchParams.copy(
                filters = searchParams.filters.filterKeys { filterKey ->
                    filterKey == searchParams.selectedFilter
                },
                hasDefaultFilter = false
            ).run(::applyParams)
            reloadFilters()
        }
    }
}
