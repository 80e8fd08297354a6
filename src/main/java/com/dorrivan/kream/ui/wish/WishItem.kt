/*
 * Pairs one product option with whether it is currently wished.
 */
package com.dorrivan.kream.ui.wish

import com.dorrivan.kream.models.product.ProductOption

data class WishItem(
    val optionItem: ProductOption,
    val wish: Boolean,
)
