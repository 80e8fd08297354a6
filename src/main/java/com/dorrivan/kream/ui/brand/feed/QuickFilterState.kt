/*
 * Builds the brand feed's quick-filter chip list: an optional reset chip, the immediate-delivery
 * chip, then a divider and one chip per filter tab, stored back into the given state.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.util.orZero as intOrZero

internal fun quickFilterState(
    model: BrandFeedViewModel,
    filters: Map<String, String>,
    state: BrandFeedState,
): BrandFeedState {
    val newState = mutableListOf<FeedItem>()
    // Only filter keys count here. For example, a filters map holding one size entry adds Reset
    // even when immediate delivery is off.
    val resetItem = model.selected || filters.keys.isNotEmpty()

    if (resetItem) {
        newState.add(FeedItem.ResetItem)
    }

    newState.add(FeedItem.ImmediateDeliveryItem(selected = model.selected))
    // Filter tabs are added after a divider, only when there is at least one
    model.filterResponse?.filtersAlt?.tabsOrNull?.map {
        FeedItem.FilterItem(name = it.key, title = it.title, selectedCount = it.selectedCount.intOrZero)
    }?.takeIf { it.isNotEmpty() }?.let {
        newState.add(FeedItem.DividerItem)
        newState.addAll(it)
    }

    // copy replaces the whole stabilityVersion list and keeps every other state field.
    return state.copy(stabilityVersion = newState)
}
