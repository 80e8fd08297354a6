package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailViewModel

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
