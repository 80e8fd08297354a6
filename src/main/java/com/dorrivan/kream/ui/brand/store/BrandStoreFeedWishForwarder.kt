/*
 * Adapts the fragment's wishUpdated to a two-argument function, passing product id and options
 * unchanged.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductOption

internal class BrandStoreFeedWishForwarder(private val fragment: BrandStoreFeedFragment) :
    (Int, List<ProductOption>) -> Unit {
    override fun invoke(productId: Int, options: List<ProductOption>) {
        fragment.wishUpdated(productId, options)
    }
}
