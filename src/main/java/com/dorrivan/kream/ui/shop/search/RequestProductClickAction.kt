/*
 * Passes a request product click to the view model; the Unit argument is ignored.
 */
package com.dorrivan.kream.ui.shop.search

internal class RequestProductClickAction(private val fragment: SearchShopFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.searchResultViewModel.onClickRequestProduct()
    }
}
