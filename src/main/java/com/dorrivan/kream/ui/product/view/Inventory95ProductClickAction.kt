/*
 * Handles a click on an Inventory95Product by opening that product's detail by its id and then
 * recording a product click. As a three-argument function it can be handed to the row directly,
 * and invoke maps its positional arguments onto onInventory95ProductClick.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.tracker.util.trackProductClick
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class Inventory95ProductClickAction(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String
) : (String, Inventory95Product, Int) -> Unit {

    // (params, product, index)
    fun onInventory95ProductClick(params: String, product: Inventory95Product, number: Int) {
        viewModel.openProductDetail(product.id)
        // The product id sent is the one in the view-model state, not the clicked product's. The
        // index is sent one-based, so the first product (0) is tracked as 1, and the string
        // argument becomes the event name.
        viewModel.trackProductClick(
            versionTag = product.discountRate,
            versionName = eventSource,
            productId = viewModel.state.productIdValue,
            productIndex = number + 1,
            eventName = params
        )
    }

    override fun invoke(p1: String, p2: Inventory95Product, p3: Int) {
        onInventory95ProductClick(
            params = p1,
            product = p2,
            number = p3
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onInventory95ProductClick(eventSource: String): (String, Inventory95Product, Int) -> Unit =
    Inventory95ProductClickAction(this, eventSource)
