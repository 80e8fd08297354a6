package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductLinkOpenListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String, String) -> Unit {
    override fun invoke(text: String, destinationUrl: String) {
        onLinkOpen(text, destinationUrl)
    }

    private fun onLinkOpen(text: String, destinationUrl: String) {
        // Navigates, then tracks with the link text as category. destinationUrl is non-null, so
        // both steps always run.
        model.navigateWeb(destinationUrl, isInternalDeeplink = true)
        model.trackClickProductLink(
            productId = model.state.productIdValue,
            category = text,
            screenName = screenName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onLinkOpen(screenName: String): (String, String) -> Unit = ProductLinkOpenListener(this, screenName)
