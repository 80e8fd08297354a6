/*
 * Grid UI state: a progress flag, off by default, and a ProductItemRefresher built with -1.
 */
package com.dorrivan.kream.ui.products

import com.dorrivan.kream.ui.widget.ProductItemRefresher

data class ProductGridState(
    val showProgress: Boolean = false,
    val productItemRefresher: ProductItemRefresher = ProductItemRefresher(-1),
)
