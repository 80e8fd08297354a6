/*
 * Predicate that accepts only Product and Brand search items and returns false for every other
 * SearchItem.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal object SearchDropDownPopupWindowSetup61 : (SearchItem) -> Boolean {
	override fun invoke(item: SearchItem) = when (item) {
    is SearchItem.Product -> true
    is SearchItem.Brand -> true
    else -> false
  }
}
