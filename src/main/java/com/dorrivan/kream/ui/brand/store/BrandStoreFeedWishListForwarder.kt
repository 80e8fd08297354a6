/*
 * Same shape as the other wish forwarder: hands product id and options unchanged to the fragment's
 * wishUpdated.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductOption

internal class BrandStoreFeedWishListForwarder(private val fragment: BrandStoreFeedFragment) :
    (Int, List<ProductOption>) -> Unit {
    override fun invoke(productId: Int, options: List<ProductOption>) {
        fragment.wishUpdated(productId, options)
    }
}
