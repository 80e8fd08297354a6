/*
 * Sends a delete request on a recent-query item or a recently-viewed container to the matching
 * dialog call on the suggest view model. Any other item is ignored.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.ui.shop.search.item.SearchItem.RecentlyQueryItem
import search.item.SearchItem.RecentlyViewedProductContainerItem
import searchitem.SearchItem

class SearchItemDeleteAction(private val fragment: SearchShopFragment) : (SearchItem) -> Unit {
    override fun invoke(searchItem: SearchItem) {
        when (searchItem) {
            is RecentlyQueryItem -> fragment.suggestViewModel.showDeleteRecentlySearchDialog()
            is RecentlyViewedProductContainerItem -> fragment.suggestViewModel.showDeleteRecentlyViewedProductDialog()
            else -> Unit
        }
    }
}
