/*
 * Claims an item for the immediate-delivery row only when it is an ImmediateDeliveryFilterItem.
 */
package com.dorrivan.kream.ui.shop.feed

import i9.ImmediateDeliveryFilterItem

internal val ImmediateDeliveryItemMatcher: (item: Any, items: List<*>, position: Int) -> Boolean = { item, _, _ ->
    item is ImmediateDeliveryFilterItem
}
