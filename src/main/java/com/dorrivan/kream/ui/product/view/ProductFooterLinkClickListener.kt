/*
 * Handles a tap on the related-products footer link by opening the URL as an internal deeplink and
 * then logging it as a container banner click in slot 1.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.clickBanner
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductFooterLinkClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
    private val itemType: ProductDetailCommonItemType,
) : (String) -> Unit {
    override fun invoke(url: String) {
        onFooterLinkClick(url)
    }

    private fun onFooterLinkClick(url: String) {
        model.navigateWeb(url, isInternalDeeplink = true)
        // The category is the footer's title, or null when the row has no footer. itemType must be
        // a RelatedProducts row, or the cast throws ClassCastException.
        model.clickBanner(
            screenName = screenName,
            destinationUrl = url,
            type = "container",
            slot = 1,
            category = (itemType as ProductDetailRow.RelatedProducts).footerValue?.titleValue,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onFooterLinkClick(screenName: String, itemType: ProductDetailCommonItemType): (String) -> Unit =
    ProductFooterLinkClickListener(this, screenName, itemType)
