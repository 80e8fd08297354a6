/*
 * Singleton product callback whose invoke forwards to onProductSelect, which ignores the product
 * entirely.
 */
package com.dorrivan.kream.ui.search.view

import com.dorrivan.kream.models.product.Product

object PreviewRelatedProductSelect : Function1<Product, Unit> {
    fun onProductSelect(product: Product) {
        // No-op (preview only).
    }

    override fun invoke(product: Product) {
        onProductSelect(product)
    }
}
