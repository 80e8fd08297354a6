/*
 * Wraps an options callback so the view model hides its progress indicator once options arrive.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.product.ProductOption

internal class OptionsSelectedCallback(
    private val callback: (Int, List<ProductOption>) -> Unit,
    private val viewModel: BrandStoreFeedViewModel,
) : (Int, List<ProductOption>) -> Unit {

    override fun invoke(id: Int, options: List<ProductOption>) {
        callback(id, options)
        // Runs after the wrapped callback, so the indicator stays visible while it executes.
        viewModel.setProgressVisibleOf(false)
    }
}
