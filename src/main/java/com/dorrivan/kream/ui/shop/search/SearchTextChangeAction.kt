/*
 * Refreshes suggestions on each text change, passing the keyword untrimmed, unlike
 * SearchInputDoneAction.
 */
package com.dorrivan.kream.ui.shop.search

class SearchTextChangeAction(private val fragment: SearchShopFragment) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.suggestViewModel.updateSuggest(keyword = keyword)
    }
}
