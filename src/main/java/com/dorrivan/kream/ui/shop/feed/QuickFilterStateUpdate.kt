/*
 * Reducer handed to Orbit's reduce that rebuilds only the quick filter chip row from the view
 * model's selection and the filter tabs stored for its tabKey, leaving every other state field as
 * it was.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.util.orZero as intOrZero
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class QuickFilterStateUpdate(
    private val model: ShopFeedViewModel,
    private val filterMap: Map<String, String>
) : (SimpleContext<ShopFeedState>) -> ShopFeedState {

    override fun invoke(context: SimpleContext<ShopFeedState>): ShopFeedState {
        // only the quick filter items change
        return context.state.copy(quickFilterViewItems = arrayListOf<FeedItem>().apply {
            if (model.isFilterSelected || filterMap.keys.isNotEmpty()) {
                // offer a reset chip while any filter is active.
                add(FeedItem.ResetItem)
            }
            add(FeedItem.ImmediateDeliveryItem(model.isFilterSelected))
            // The also block adds DividerItem while this argument is still being built, so the
            // divider comes before the filter items; if there are no tabs, neither the divider nor
            // any filter item is added.
            addAll(
                model
                    .filterRepository
                    .productFilterMap[model.tabKey]
                    ?.filters
                    ?.tabs
                    ?.map { FeedItem.FilterItem(it.key, it.title, it.selectedCount.intOrZero()) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { add(FeedItem.DividerItem) }
                    .orEmpty()
            )
        })
    }
}
