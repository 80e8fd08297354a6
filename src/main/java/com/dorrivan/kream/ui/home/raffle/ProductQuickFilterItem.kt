package com.dorrivan.kream.ui.home.raffle

import com.dorrivan.kream.models.event.ProductQuickFilter

/**
 * A chip of the raffle list's quick filter row: a filter with its selection, or the divider the
 * filter list marks with the "divider" key.
 */
sealed interface ProductQuickFilterItem {
    data class Filter(val filter: ProductQuickFilter, val isSelected: Boolean) : ProductQuickFilterItem

    data class Divider(val filter: ProductQuickFilter) : ProductQuickFilterItem
}
