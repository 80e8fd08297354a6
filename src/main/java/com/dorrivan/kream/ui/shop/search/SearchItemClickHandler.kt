/*
 * Turns a clicked search item into a finishing navigation. Product clicks and recent clicks both
 * hand their product's id to the view model's navigateFinish, and any other item type is ignored.
 */
package com.dorrivan.kream.ui.shop.search

import l9.ItemProductClick
import l9.ItemRecentClick
import l9.SearchItem

class SearchItemClickHandler(val fragment: SearchFragment) :(SearchItem) -> Unit {
    override fun invoke(searchItem: SearchItem) {
        when (searchItem) {
            is ItemProductClick -> {
                fragment.viewModel.navigateFinish(searchItem.product.id)
            }
            is ItemRecentClick -> {
                // A recent entry holds its product one level deeper, under recent.
                fragment.viewModel.navigateFinish(searchItem.recent.product.id)
            }
            else -> {
            }
        }
    }
}
