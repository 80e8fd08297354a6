/*
 * Hands the chosen item and its revision to the owner's adapter, with null for both middle
 * arguments.
 */
package com.dorrivan.kream.ui.shop.search

import l9.SearchItem

internal class SearchDropDownPopupWindowSetup3(private val owner: SearchCollector) : (SearchItem, Int) -> Unit {
	override fun invoke(item: SearchItem, revision: Int) {
    owner.adapter.onItemSelected(item, null, null, revision)
  }
}
