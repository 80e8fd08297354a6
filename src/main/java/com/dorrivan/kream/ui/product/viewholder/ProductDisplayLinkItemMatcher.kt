/*
 * Picks the link row delegate for any entry that is a LinkDisplayItem, ignoring the list and
 * position.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.models.common.LinkDisplayItem

class ProductDisplayLinkItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LinkDisplayItem
    }

    companion object {
        val instance = ProductDisplayLinkItemMatcher()
    }
}
