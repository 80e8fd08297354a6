/*
 * Handles a click on a content card by tracking the click first and then opening a web page with
 * the toolbar shown. invoke passes its three positional arguments straight through to onItemClick.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.clickContentCard
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class ProductDetailItemClickAction(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String
) : (String, String, Int) -> Unit {

    fun onItemClick(url: String, name: String, number: Int) {
        // The first argument (url) is tracked as the category name, and the second (name) is the
        // address opened below. The product id is sent as a string and the index one-based, so 0
        // becomes 1.
        viewModel.clickContentCard(
            eventType = eventSource,
            productId = viewModel.state.productIdValue.toString(),
            contentIndex = number + 1,
            categoryName = url
        )
        viewModel.navigateWeb(
            url = name,
            isToolbar = true
        )
    }

    override fun invoke(p1: String, p2: String, p3: Int) {
        onItemClick(
            url = p1,
            name = p2,
            number = p3
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onItemClick(eventSource: String): (String, String, Int) -> Unit = ProductDetailItemClickAction(this, eventSource)
