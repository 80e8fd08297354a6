/*
 * Rows of a sorting choice list: a choice paired with whether it is currently selected, or a
 * single shared divider row with no data.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.product.SortingChoice

sealed interface SortingItem {

    data class DefaultItem(
        val sortingChoice: SortingChoice,
        val isSelected: Boolean,
    ) : SortingItem {

        val choice: SortingChoice get() = sortingChoice

        val isActive: Boolean get() = isSelected
    }

    data object DividerItem : SortingItem
}
