/*
 * Records a tap event for the product in the view-model state, tagged with the event source fixed
 * at construction and the event name passed to invoke.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackTapEvent
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class ProductDetailTapTrackerAlt(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String
) : (String) -> Unit {

    fun trackTap(name: String) {
        viewModel.trackTapEvent(
            productId = viewModel.state.productIdValue,
            eventName = name,
            eventSource = eventSource
        )
    }

    override fun invoke(eventName: String) {
        trackTap(eventName)
    }

}
