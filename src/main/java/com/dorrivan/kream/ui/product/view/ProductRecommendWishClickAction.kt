/*
 * Handles the wish button on a recommended product by building the wish event parameters and then
 * handing them, with the product, to onClickWish. The row and its zero-based index are bound at
 * construction.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.tracker.util.buildWishEventParams
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productIdValue

class ProductRecommendWishClickAction(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String,
    private val row: ProductDetailRow,
    private val index: Int
): () -> Unit {
    fun onWishClick() {
        val recommendItem = (row as ProductDetailRow.ProductRecommendItem)
        // The parameters carry the current page's product id from state, the row's thumbnail and
        // title, and a one-based index, so position 0 becomes 1.
        val wishParams = viewModel.buildWishEventParams(
            eventSource = eventSource,
            productId = viewModel.state.productIdValue,
            imgUrl = recommendItem.thumbnailUrl,
            contentIndex = index + 1,
            eventText = recommendItem.headerTitleValue
        )
        viewModel.onClickWish(product = recommendItem.productValue, wishEventParams = wishParams)
    }
    override fun invoke() {
        onWishClick()
    }
}
