/*
 * Closed set of filter entry kinds, from sections and chip or shortcut groups to single list items
 * and numeric ranges, so a when over FilterModel must cover each.
 */
package com.dorrivan.kream.ui.shop.filter

import com.dorrivan.kream.models.product.RangeItem
import com.dorrivan.kream.models.product.ShopFilterSection

sealed interface FilterModel {

    data class SectionModel(
        val section: ShopFilterSection,
        val allSelected: Boolean
    ) : FilterModel

    data class ChipModel(
        val filterItems: List<FilterItem>
    ) : FilterModel

    data class ShortcutModel(
        val filterItems: List<FilterItem>
    ) : FilterModel

    data class ListModel(
        val filterItem: FilterItem
    ) : FilterModel

    data class RangeModel(
        val key: String,
        val range: RangeItem,
        val initialValue: String?
    ) : FilterModel {
        /**
         * For "100-500" lower is 100 and upper 500, while null or unparsable parts fall back to
         * the range bounds.
         */
        val lower = initialValue?.split("-")?.getOrNull(0)?.toIntOrNull() ?: range.rangeStart
        val upper = initialValue?.split("-")?.getOrNull(1)?.toIntOrNull() ?: range.rangeEnd
    }

}
