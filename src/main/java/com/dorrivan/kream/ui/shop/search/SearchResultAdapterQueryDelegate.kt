/*
 * Matches adapter items that are SearchItem.Query; the list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal object SearchResultAdapterQueryDelegate : (Any?, MutableList<Any>, Int) -> Boolean {
  override fun invoke(item: Any?, items: MutableList<Any>, position: Int) = item is SearchItem.Query

}
