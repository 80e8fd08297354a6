/*
 * Matches an item to the filter chip row only when it is a FilterItem.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.ui.shop.filter.FilterItem

internal val ShopFilterItemMatcher: (item: Any, items: List<*>, position: Int) -> Boolean = { item, _, _ ->
    item is FilterItem
}
