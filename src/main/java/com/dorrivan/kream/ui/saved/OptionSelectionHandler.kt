/*
 * Wraps an option-selection callback so that the view model's progress indicator is hidden after
 * the callback has handled the chosen index and options.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.ProductOption

internal class OptionSelectionHandler(
    private val callback: (Int, List<ProductOption>) -> Unit,
    private val model: SavedFragmentViewModel,
) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(index: Int, options: List<ProductOption>) {
        callback.invoke(index, options)
        model.setProgressVisible(false)
    }
}
