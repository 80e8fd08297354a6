/*
 * Saves the given query string through the search preferences of the fragment's suggest view
 * model.
 */
package com.dorrivan.kream.ui.shop.search

class SearchSaveQueryAction(private val fragment: SearchShopFragment) : (String) -> Unit {
    override fun invoke(saveQuery: String) {
        val searchPrefs = fragment.suggestViewModel.searchPrefs
        searchPrefs.saveQuery(query = saveQuery)
    }
}
