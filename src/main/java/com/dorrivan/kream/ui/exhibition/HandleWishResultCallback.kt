/*
 * Wraps a wish-result callback so that the view model's progress indicator is hidden after the
 * callback has run.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.product.ProductOption

internal class HandleWishResultCallback(
    private val callback: (Int, List<ProductOption>) -> Unit,
    private val model: ExhibitionViewModel
) : (Int, List<ProductOption>) -> Unit {
    override fun invoke(p1: Int, p2: List<ProductOption>) {
        callback(p1, p2)
        model.setProgressVisible(false)
    }
}
