/*
 * Handles a tap on one entry of the sales/bid-ask row by scrolling the product tabs to that
 * entry's index and then recording a product-link click.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackClickProductLink
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductItemClickListener(
    private val model: ProductDetailViewModel,
    private val itemType: ProductDetailCommonItemType,
    private val screenName: String,
) : (String, Int) -> Unit {
    override fun invoke(key: String, index: Int) {
        onItemClick(key, index)
    }

    private fun onItemClick(key: String, index: Int) {
        model.requestTabScroll(index)
        // The tapped key becomes the tracking category. itemType must be a SalesBidAsk row,
        // because the cast throws ClassCastException for any other row type.
        model.trackClickProductLink(
            productId = (itemType as ProductDetailRow.SalesBidAsk).discountRate,
            category = key,
            screenName = screenName,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onLatestSalesClick(itemType: ProductDetailCommonItemType, screenName: String): (String, Int) -> Unit =
    ProductItemClickListener(this, itemType, screenName)
