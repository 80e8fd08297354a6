package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackTapEvent
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class ProductDetailTapTracker(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String
) : (String) -> Unit {

    /**
     * The product id is read from state on each call rather than captured, so it follows the
     * product currently shown.
     */
    fun trackTap(eventName: String) {
        viewModel.trackTapEvent(
            productId = viewModel.state.productIdValue,
            eventName = eventName,
            eventSource = eventSource
        )
    }

    override fun invoke(name: String) {
        trackTap(name)
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.trackTap(eventSource: String): (String) -> Unit = ProductDetailTapTracker(this, eventSource)
