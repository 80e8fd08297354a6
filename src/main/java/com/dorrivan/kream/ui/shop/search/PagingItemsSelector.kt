/*
 * Picks out the a property of each paging item, returned without any change.
 */
package com.dorrivan.kream.ui.shop.search

import l1.h_2

object PagingItemsSelector : (h_2) -> Any? {
    override fun invoke(item: h_2): Any? = item.a
}
