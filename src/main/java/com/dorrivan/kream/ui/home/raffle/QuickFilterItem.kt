/*
 * Two kinds of quick-filter list entries: a filter with its selected state, and a divider bound to
 * a filter.
 */
package com.dorrivan.kream.ui.home.raffle

import com.dorrivan.kream.models.event.ProductQuickFilter

sealed interface QuickFilterItem {
    data class DefaultItem(
        val productQuickFilter: ProductQuickFilter,
        val isSelected: Boolean,
    ) : QuickFilterItem

    data class DividerItem(
        val productQuickFilter: ProductQuickFilter,
    ) : QuickFilterItem
}
