/*
 * Handles a click on a recommended product by navigating to that product's detail with its image
 * and then tracking the click. The row and its zero-based index are fixed at construction, so
 * invoke takes no arguments.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.trackProductClick
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class ProductRecommendItemClickAction (
    private val viewModel: ProductDetailViewModel,
    private val row: ProductDetailRow,
    private val index: Int,
    private val eventSource: String
): () -> Unit {

    fun onItemClick() {
        val recommendItem = row as ProductDetailRow.ProductRecommendItem
        viewModel.navigateProductDetail(
            productId = recommendItem.productValue.id,
            productImageUrl = recommendItem.imageUrl
        )
        // The tracked product id is the current page's product from state, not the clicked one,
        // and index 0 is sent as 1.
        viewModel.trackProductClick(
            versionTag = recommendItem.id,
            versionName = eventSource,
            productId = viewModel.state.productIdValue,
            productIndex = index + 1,
            eventName = recommendItem.headerTitleValue
        )
    }

    override fun invoke() {
        onItemClick()
    }
}
