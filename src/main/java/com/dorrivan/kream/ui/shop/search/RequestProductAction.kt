package com.dorrivan.kream.ui.shop.search

// callback for click to request a product
class RequestProductAction(val fragment: SearchFragment) : ()->Unit {
    /**
     * Reads viewModel at click time, not at construction.
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.onClickRequestProduct()
    }
}
