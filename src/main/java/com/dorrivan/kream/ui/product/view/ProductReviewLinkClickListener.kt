package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductReviewLinkClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String, String?) -> Unit {
    override fun invoke(text: String, destinationUrl: String?) {
        onReviewLinkClick(text, destinationUrl)
    }

    private fun onReviewLinkClick(text: String, destinationUrl: String?) {
        // A null destinationUrl skips navigation, but the click is still tracked below with the
        // link text as category.
        destinationUrl?.let {
            model.navigateWeb(it, isInternalDeeplink = true)
        }
        model.trackClickProductLink(
            productId = model.state.productIdValue,
            category = text,
            screenName = screenName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onReviewLinkClick(screenName: String): (String, String?) -> Unit = ProductReviewLinkClickListener(this, screenName)
