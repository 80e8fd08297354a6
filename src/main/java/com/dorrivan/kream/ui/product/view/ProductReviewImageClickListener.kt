package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductReviewImageClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String, String) -> Unit {
    override fun invoke(captionText: String, destinationUrl: String) {
        onReviewImageClick(captionText, destinationUrl)
    }

    /**
     * The URL is non-null, so every click navigates. The caption text becomes the tracking
     * category.
     */
    private fun onReviewImageClick(captionText: String, destinationUrl: String) {
        model.navigateWeb(destinationUrl, isInternalDeeplink = true)
        model.trackClickProductLink(
            productId = model.state.productIdValue,
            category = captionText,
            screenName = screenName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onReviewImageClick(screenName: String): (String, String) -> Unit = ProductReviewImageClickListener(this, screenName)
