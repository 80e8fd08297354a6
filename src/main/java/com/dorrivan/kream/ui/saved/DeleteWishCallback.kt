/*
 * Wraps onDelete so that each call first passes the product id and options through, then clears
 * the model's deleting flag.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.product.ProductOption

fun deleteWishCallback(
    onDelete: (Int, List<ProductOption>) -> Unit,
    model: SavedFragmentViewModel
): (Int, List<ProductOption>) -> Unit {
    return { productId: Int, options: List<ProductOption> ->
        onDelete(productId, options)
        SavedFragmentViewModel.setDeleting(model, false)
    }
}
