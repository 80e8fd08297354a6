/*
 * Counts two ShopFilterItem values as the same only when old equals new.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.ui.shop.feed.ShopFilterItem

internal val ShopFilterItemSame: (old: ShopFilterItem, new: ShopFilterItem) -> Boolean = { old, new -> old == new }
