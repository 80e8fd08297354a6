package com.dorrivan.kream.ui.product

import d8.ProductImageItem

/**
 * Matches any ProductImageItem, ignoring the list and position arguments.
 */
private val ProductDisplayImageTypeCheck: (Any, List<*>, Int) -> Boolean = { item, _, _ ->
    item is ProductImageItem
}
