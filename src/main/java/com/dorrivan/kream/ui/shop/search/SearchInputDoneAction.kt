/*
 * Handles the input's done action. It may log a search-bar click, then refreshes suggestions,
 * invalidates the card paging source and hides the clear button.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.View
import app.AppContainer
import com.dorrivan.kream.ui.widget.SearchTextView

class SearchInputDoneAction(private val fragment: SearchShopFragment, private val searchView: SearchTextView) :
    (Unit) -> Unit {
    override fun invoke(doneIt: Unit) {
        // The event is logged only when the clear button is visible and the shop adapter holds at
        // least one item.
        if (fragment.binding.clearButton.visibility == View.VISIBLE &&
            fragment.shopAdapter.itemCount > 0
        ) {
            AppContainer.instance().logEvent(
                eventName = "click_search_bar",
                params = linkedMapOf("screen_name" to fragment.screenName)
            )
        }

        with(fragment.suggestViewModel) {
            // A null text becomes empty before trimming, so "  shoes " is sent as "shoes".
            updateSuggest(searchView.text.orEmpty().trim())
            searchCardPagingSource?.invalidate()
        }

        fragment.binding.clearButton.visibility = View.INVISIBLE
    }
}
