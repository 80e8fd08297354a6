/*
 * Handles a chosen wish option by passing the item id and options to the given handler, then
 * hiding the progress bar.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.product.ProductOption

class WishOptionSelectedHandler(
    private val onAddWishHandler: (Int, List<ProductOption>) -> Unit, private val viewModel: SearchProductViewModel
) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(itemId: Int, selectedSize: List<ProductOption>) {
        onAddWishHandler(itemId, selectedSize)
        // This runs only after the handler returns, so it is skipped if the handler throws.
        viewModel.isProgressBarVisible = false
    }
}
