/*
 * Sends a request-product click to the suggest view model, ignoring the Unit argument.
 */
package com.dorrivan.kream.ui.shop.search

class SearchRequestProductAction(private val fragment: SearchShopFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.suggestViewModel.onClickRequestProduct()
    }
}
