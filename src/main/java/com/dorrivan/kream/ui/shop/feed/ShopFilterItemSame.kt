package com.dorrivan.kream.ui.shop.feed

import i9.ShopFilterItem

/**
 * Two filter items count as the same only when fully equal.
 */
internal val ShopFilterItemSame: (old: ShopFilterItem, new: ShopFilterItem) -> Boolean = { old, new -> old == new }
