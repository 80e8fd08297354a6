/*
 * Selects the titled-links section delegate for any entry that is a ProductDisplayTitleLinksItem,
 * whatever its list or position.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.ProductDisplayTitleLinksItem

class ProductDisplayTitleLinksItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ProductDisplayTitleLinksItem
    }

    companion object {
        val instance = ProductDisplayTitleLinksItemMatcher()
    }
}
