/*
 * Wraps an option-selection callback so that the view model's progress indicator is hidden after
 * the callback runs.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.product.ProductOption

internal class SelectOptionLambda(
    private val onOptionSelected: (Int, List<ProductOption>) -> Unit,
    private val viewModel: HomeCollectionViewModel
) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(p1: Int, p2: List<ProductOption>) {
        // The index and option list are passed on unchanged, and progress is hidden only after the
        // wrapped callback returns.
        onOptionSelected(p1, p2)
        viewModel.setProgressVisibleOf(false)
    }
}
