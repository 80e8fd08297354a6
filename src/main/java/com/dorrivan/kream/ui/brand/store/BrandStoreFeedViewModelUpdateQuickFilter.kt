/*
 * Rebuilds the quick filter chips from the active filter map and the model's last filter response.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.util.orZero
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.updateQuickFilter(
    map: Map<String, String>? = null,
    model: BrandStoreFeedViewModel
) {
    // A null map falls back to the model's filterMapOf.
    val filterMap = map ?: model.filterMapOf

    reduce {
        val q = mutableListOf<FeedItem>()

        // The reset chip comes first, and only when any filter key is set.
        if (filterMap.keys.isNotEmpty()) {
            q += FeedItem.ResetItem
        }

        // Without a response or tabs, the list holds only the optional reset chip.
        model.filterResponse?.filtersAlt?.tabsOrNull?.also { tabs ->
            q.addAll(
                tabs.map { tab ->
                    FeedItem.FilterItem(
                        tab.key,
                        tab.title,
                        tab.selectedCount.orZero()
                    )
                }
            )
        }

        state.copy(
            quickFilters = q
        )
    }
}
