/*
 * Handles a tap on a product in the related-products row by opening that product's detail screen
 * and then recording a click event that links the tapped product to the one currently shown.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.tracker.util.trackClickProductItem
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
    private val itemType: ProductDetailCommonItemType,
) : (Product, Int) -> Unit {
    override fun invoke(product: Product, appearPosition: Int) {
        onProductClick(product, appearPosition)
    }

    private fun onProductClick(product: Product, appearPosition: Int) {
        model.navigateProductDetail(product.id)
        // The zero-based appearPosition becomes a one-based sequence number, so the first card
        // reports 1. itemType must be a RelatedProducts row, because its title becomes the event
        // category and the cast throws ClassCastException for any other row type.
        model.trackClickProductItem(
            targetProductId = product.id,
            screenName = screenName,
            currentProductId = model.state.productIdValue,
            sequenceNumber = appearPosition + 1,
            category = (itemType as ProductDetailRow.RelatedProducts).titleValue,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onProductClick(screenName: String, itemType: ProductDetailCommonItemType): (Product, Int) -> Unit =
    ProductClickListener(this, screenName, itemType)
