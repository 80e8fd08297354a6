package com.dorrivan.kream.ui.product

import d8.ProductImageItem

/**
 * Treats two product image items as the same when they are equal.
 */
private val ProductDisplayImageEquality: (ProductImageItem, ProductImageItem) -> Boolean = { old, new ->
    old == new
}
