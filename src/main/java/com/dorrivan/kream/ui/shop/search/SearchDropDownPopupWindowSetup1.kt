/*
 * Forwards each query to owner.onSearch, always passing false as the second argument.
 */
package com.dorrivan.kream.ui.shop.search

internal class SearchDropDownPopupWindowSetup1(private val owner: SearchCollector) : (String) -> Unit {
	override fun invoke(query: String) = owner.onSearch(query, false)
}
