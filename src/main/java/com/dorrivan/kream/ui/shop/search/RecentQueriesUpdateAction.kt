/*
 * Puts a new list of recent queries into the suggestion adapter. It changes the first
 * RecentlyQueryItem in place and then signals a change at that one position.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.ui.shop.search.item.SearchItem.RecentlyQueryItem

class RecentQueriesUpdateAction(private val fragment: SearchShopFragment) :
    (List<String>) -> Unit {
    override fun invoke(recentlyQueries: List<String>) {
        with(fragment.binding.suggestContainer.collector) {
            val recentQueryItemIndex =
                adapter().items()
                    .indexOfFirst { it is RecentlyQueryItem }
            // indexOfFirst gives -1 when the adapter has no RecentlyQueryItem, so the update is
            // skipped.
            if (recentQueryItemIndex > -1) {
                (
                    adapter()
                        .items()[recentQueryItemIndex] as RecentlyQueryItem
                    ).also {
                    it.queries = recentlyQueries
                }
                // The item was changed in place, so this call is what tells the adapter its row is
                // out of date.
                adapter()
                    .notifyItemChanged(recentQueryItemIndex)
            }
        }
    }
}
