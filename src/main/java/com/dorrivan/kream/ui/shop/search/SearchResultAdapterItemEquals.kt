/*
 * Treats two search items as equal exactly when their equals() says so.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal object SearchResultAdapterItemEquals : (SearchItem, SearchItem) -> Boolean {
  override fun invoke(a: SearchItem, b: SearchItem) = a == b

}
