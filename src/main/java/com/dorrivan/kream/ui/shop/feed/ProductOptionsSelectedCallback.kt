/*
 * Wraps an option-selection callback: it forwards the item id and the chosen options, then hides
 * the view model's progress indicator.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.models.product.ProductOption

private class ProductOptionsSelectedCallback(
    private val callback: (itemId: Int, selectedOption: List<ProductOption>) -> Unit,
    private val model: ShopFeedViewModel
) : (itemId: Int, selectedOption: List<ProductOption>) -> Unit {
    override fun invoke(p1: Int, p2: List<ProductOption>) {
        callback.invoke(p1, p2)
        // This runs only after the callback returns, so if the callback throws, the indicator
        // stays visible.
        model.setProgressVisible(false)
    }
}
