/*
 * Rebuilds the quick filter row of the search result state from the view model's filter response
 * and its search parameters. As an Orbit reducer, it reads those model fields when the reduce
 * runs. It returns a copy of the state with only quickFilterViewItems replaced.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.util.orZero as intOrZero
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Builds the quick filter items: reset, immediate delivery, then a divider followed by the filter tabs
class UpdateQuickFilterReducer(private val model: SearchProductViewModel) :
    (SimpleContext<SearchProductState>) -> SearchProductState {
    override fun invoke(context: SimpleContext<SearchProductState>): SearchProductState {
        val state = context.state
        val list: MutableList<FeedItem> = ArrayList<FeedItem>()
        val response = model.filterResponse
        val filter = response?.getFiltersAlt()
        // Because && binds tighter than ||, the reset item is added when the response has tab
        // items or when the search parameters already hold a filter.
        if (response != null && filter != null && filter.hasTabItems() ||
            model.searchParam.hasFilter()
        ) {
            list.add(FeedItem.ResetItem)
        }
        // Always added, directly after the optional reset item.
        list.add(FeedItem.ImmediateDeliveryItem(model.searchParam.hasFilter()))
        val response2 = model.filterResponse
        if (response2 != null) {
            val filter2 = response2.getFiltersAlt()
            if (filter2 != null) {
                val tabs = filter2.getTabsOrNull()
                if (tabs != null) {
                    var collection: MutableCollection<FeedItem.FilterItem>? =
                        ArrayList<FeedItem.FilterItem>()
                    for (tab in tabs) {
                        collection.add(
                            FeedItem.FilterItem(
                                key = tab.getKey2(),
                                title = tab.getTitle2(),
                                selectedSize = intOrZero(tab.getSelectedCount2())
                            )
                        )
                    }
                    // An empty tab list becomes null, so no divider is added. With two tabs and a
                    // filter set, the list is Reset, ImmediateDelivery(true), Divider, then the
                    // two FilterItems.
                    if (collection.isEmpty()) {
                        collection = null
                    }
                    if (collection != null) {
                        list.add(FeedItem.DividerItem)
                        list.addAll(collection)
                    }
                }
            }
        }
        return state.copy(quickFilterViewItems = list)
    }
}
