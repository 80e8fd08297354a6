/*
 * Supplies the product of a recommendation row on demand; the row must be a ProductRecommendItem,
 * or the cast throws.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.ProductDetailRow

class RecommendProductGetter (
    private val row: ProductDetailRow
): () -> Product {
    override fun invoke(): Product {
        return (row as ProductDetailRow.ProductRecommendItem).productValue
    }
}
