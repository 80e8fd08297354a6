/*
 * Claims a list position for the size-and-price row type exactly when the item is a
 * PricePerOptionItem; the other arguments are not used.
 */
package com.dorrivan.kream.ui.product

import sizeselect.ListItem
import sizeselect.PricePerOptionItem

internal object SizeItemMatcher : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean = item is PricePerOptionItem
}
