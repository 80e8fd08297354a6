/*
 * Opens the product feed by id for the product of the recommendation row bound at construction;
 * the row must be a ProductRecommendItem, or the cast throws.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel

class ProductRecommendSelectAction(
    private val viewModel: ProductDetailViewModel,
    private val row: ProductDetailRow
) : (Int) -> Unit {

    fun onProductSelect(number: Int) {
        viewModel.navigateProductFeedById(productId = (row as ProductDetailRow.ProductRecommendItem).productValue.id)
    }
    override fun invoke(p1: Int) {
        onProductSelect(number = p1)
    }
}
