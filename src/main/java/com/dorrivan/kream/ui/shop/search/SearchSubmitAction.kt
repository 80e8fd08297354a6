/*
 * Submits a keyword search. It logs a direct-search event only for typed input, submits the
 * keyword, gives the result view model a URI built from it and shows the clear button.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View
import app.AppContainer
import uri.SearchUris

class SearchSubmitAction(private val fragment: SearchShopFragment) : (String, Boolean) -> Unit {
    override fun invoke(keyword: String, isTyped: Boolean) {
        if (isTyped) {
            AppContainer.instance().logEvent(
                eventName = "click_search_keyword",
                params = linkedMapOf(
                    "screen_name" to "shop_search_input_typed",
                    "search_query" to (fragment.suggestViewModel.searchState.query ?: ""),
                    "search_keyword" to keyword,
                    "search_type" to "direct"
                )
            )
        }

        fragment.suggestViewModel.submitSearch(keyword = keyword)
        fragment.searchResultViewModel.updateSearchUri(SearchUris.build(keyword))

        // SearchInputDoneAction checks that the clear button is visible before it logs a
        // search-bar click, and it hides the button again.
        fragment.binding.clearButton.visibility = View.VISIBLE
    }
}
