/*
 * Builds the quick-filter chip row from the view model's loaded product filter and current search
 * parameters. It returns a copy of the state with only the item list replaced.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.util.orZero as intOrZero
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class QuickFilterReducer(private val viewModel: SearchStyleViewModel) :
    (SimpleContext<SearchStyleState>) -> SearchStyleState {
    override fun invoke(context: SimpleContext<SearchStyleState>): SearchStyleState {
        val items = mutableListOf<FeedItem>()
        // The reset chip is shown when hasTabItems() is true or any gender value is set, even if
        // the filter has not loaded yet.
        if (viewModel.productFilter?.filtersAlt?.hasTabItems() == true || viewModel.searchParam.filters.containsKey(
                "gender"
            )
        ) items.add(
            FeedItem.ResetItem
        )
        // Both gender chips are always added, and each is selected only when the gender filter
        // equals its value, so at most one is selected.
        items.add(
            FeedItem.DirectFilterItem(
                "gender",
                "men",
                R.string.genderMen,
                viewModel.searchParam.filters["gender"] == "men"
            )
        )
        items.add(
            FeedItem.DirectFilterItem(
                "gender",
                "women",
                R.string.genderWomen,
                viewModel.searchParam.filters["gender"] == "women"
            )
        )
        // Each tab becomes a chip with its selectedCount passed through intOrZero, and the divider
        // is added only when at least one tab exists.
        val found =
            viewModel.productFilter?.filtersAlt?.tabsOrNull?.map { FeedItem.FilterItem(it.key, it.title, it.selectedCount.intOrZero) }
        if (!found.isNullOrEmpty()) {
            items.add(FeedItem.DividerItem)
            items.addAll(found)
        }
        return context.state.copy(quickFilterViewItems = items)
    }
}
