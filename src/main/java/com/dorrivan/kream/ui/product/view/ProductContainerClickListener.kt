package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.clickBanner
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductContainerClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String, String) -> Unit {
    override fun invoke(destinationName: String, externalUrl: String) {
        onContainerClick(destinationName, externalUrl)
    }

    private fun onContainerClick(destinationName: String, externalUrl: String) {
        // Opens externalUrl as an internal deeplink, then logs a container banner in slot 1 with
        // destinationName as category.
        model.navigateWeb(externalUrl, isInternalDeeplink = true)
        model.clickBanner(
            screenName = screenName,
            destinationUrl = externalUrl,
            type = "container",
            slot = 1,
            category = destinationName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onContainerClick(screenName: String): (String, String) -> Unit = ProductContainerClickListener(this, screenName)
