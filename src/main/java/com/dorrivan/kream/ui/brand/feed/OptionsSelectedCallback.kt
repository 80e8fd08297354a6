/*
 * Wraps onSelect so that each option selection is forwarded unchanged and then hides the progress
 * indicator through the view model.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductOption

internal class OptionsSelectedCallback(
    private val onSelect: (Int, List<ProductOption>) -> Unit, private val model: BrandFeedViewModel
) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(id: Int, productOptions: List<ProductOption>) {
        onSelect(id, productOptions)
        // This runs only after onSelect returns, so an exception thrown there leaves the progress
        // indicator visible.
        model.callSetProgressVisible(false)
    }
}
