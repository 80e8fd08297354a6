/*
 * Gives Query items view type 1; every other item keeps the viewType passed in.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal object SearchResultAdapterViewType : (SearchItem, Int) -> Int {
  override fun invoke(item: SearchItem, viewType: Int) = when (item) {
    is SearchItem.Query -> 1
    else -> viewType
  }

}
