/*
 * Forwards a sort control tap to changeSortOrder on the fragment's search result view model.
 */
package com.dorrivan.kream.ui.shop.search

internal class SortOrderClickAction(private val fragment: SearchShopFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.searchResultViewModel
        viewModel.changeSortOrder()
    }
}
