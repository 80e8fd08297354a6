/*
 * Accepts any entry that is a ProductDisplayItem, ignoring the list and position.
 */
package com.dorrivan.kream.ui.product.viewholder

import display.ProductDisplayItem

object DisplayItemMatcher : (Any, MutableList<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: MutableList<Any>, position: Int): Boolean =
        item is ProductDisplayItem
}
