/*
 * Singleton product callback whose invoke forwards to onProductClick, which ignores the product
 * entirely.
 */
package com.dorrivan.kream.ui.search.view

import com.dorrivan.kream.models.product.Product

object PreviewRelatedProductClick : Function1<Product, Unit> {
    fun onProductClick(product: Product) {
        // No-op (preview only).
    }

    override fun invoke(product: Product) {
        onProductClick(product)
    }
}
