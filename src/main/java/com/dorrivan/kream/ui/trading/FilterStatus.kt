/*
 * Holds the filter bar's state: an optional selected sorting name plus one FilterDetail per
 * toggle, empty by default.
 */
package com.dorrivan.kream.ui.trading

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class FilterStatus(
    val selectedSortingType: String? = null,
    val toggleStatusList: ImmutableList<FilterDetail> = emptyList<FilterDetail>().toImmutableList()
) {
    /** The name the filter bar reads. */
    val statusList: ImmutableList<FilterDetail> get() = toggleStatusList
}
