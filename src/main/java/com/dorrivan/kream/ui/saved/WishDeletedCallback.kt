/*
 * Receives the position and product options that deleteWish reports and passes them straight to
 * the fragment's wishUpdated.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.ProductOption

internal class WishDeletedCallback(private val fragment: SavedFragment) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(pos: Int, options: List<ProductOption>) {
        wishUpdated5(pos, options)
    }

    fun wishUpdated5(position: Int, options: List<ProductOption>) {
        fragment.wishUpdated(position, options)
    }
}
