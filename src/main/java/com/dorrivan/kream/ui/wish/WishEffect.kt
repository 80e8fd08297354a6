/*
 * One-shot effect reporting a submitted product's wish options and an optional snack bar to show.
 */
package com.dorrivan.kream.ui.wish

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption

sealed interface WishEffect {
    data class WishSubmitted(
        val productId: Int,
        val wishOptions: ArrayList<ProductOption>,
        val snackBarItem: SnackBarItem?
    ) : WishEffect
}
