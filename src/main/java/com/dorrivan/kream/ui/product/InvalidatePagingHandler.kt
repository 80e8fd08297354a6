/*
 * Callback that ignores the product and invalidates the recommend paging source, doing nothing
 * when no source is set.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product

class InvalidatePagingHandler(
    private val viewModel: ProductDetailViewModel
) : kotlin.Function1<Product, Unit> {
    override fun invoke(product: Product) {
        viewModel.recommendPagingSource?.invalidate()
    }
}
