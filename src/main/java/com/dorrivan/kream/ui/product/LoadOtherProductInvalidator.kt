/*
 * Product callback that ignores its argument and invalidates the view model's recommend paging
 * source, skipping it when none exists.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product

private class LoadOtherProductInvalidator(
    private val model: ProductDetailViewModel
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        model.getRecommendPagingSource()?.invalidate()
    }
}
