/*
 * Adapts an (Int, List<ProductOption>) callback to the fragment's wishUpdated, passing the
 * position and options through unchanged.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.ProductOption

internal class SavedFragmentOnCreate28(private val fragment: SavedFragment) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(pos: Int, options: List<ProductOption>) {
        wishUpdated4(pos, options)
    }

    /**
     * invoke does no work of its own and only forwards here.
     */
    fun wishUpdated4(position: Int, options: List<ProductOption>) {
        fragment.wishUpdated(position, options)
    }
}
