package com.dorrivan.kream.ui.trading

import com.dorrivan.kream.models.trading.SortingType
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

/**
 * Pairs one sorting type with the toggle status kept for it.
 */
data class FilterDetail(
    val sortingType: SortingType,
    val toggleStatus: ToggleStatus
) {
    /** The names the view model and the filter bar read. */
    val status: ToggleStatus get() = toggleStatus
    val selectedSortingType: SortingType get() = sortingType
}
