package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductSizeClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        model.startNormalTrade()
        // Logged after startNormalTrade on every click, keyed by the current product id and the
        // screen name.
        model.logAmplitudeEvent(
            event_Name = "click_size",
            properties = mapOf(
                "product_id" to model.state.productIdValue,
                "screen_name" to screenName,
            ),
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onSizeSelect(productKey: String): () -> Unit = ProductSizeClickListener(this, productKey)
