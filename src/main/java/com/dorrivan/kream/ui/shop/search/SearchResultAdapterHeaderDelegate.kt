/*
 * Matches adapter items that are SearchItem.Header; the list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal object SearchResultAdapterHeaderDelegate : (Any?, MutableList<Any>, Int) -> Boolean {
  override fun invoke(item: Any?, items: MutableList<Any>, position: Int) = item is SearchItem.Header

}
