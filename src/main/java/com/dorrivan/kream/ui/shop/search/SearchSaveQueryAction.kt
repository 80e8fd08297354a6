package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.prefs.SearchPrefs

class SearchSaveQueryAction(private val fragment: SearchShopFragment) : (String) -> Unit {
    override fun invoke(saveQuery: String) {
        // The cast throws ClassCastException when searchPrefs is not a SearchPrefs.
        val searchPrefs = fragment.suggestViewModel.searchPrefs as SearchPrefs
        searchPrefs.saveQuery(query = saveQuery)
    }
}
