/*
 * Claims a list position for the brand-size row type exactly when the item is a BrandSizeItem; the
 * list and position are not used.
 */
package com.dorrivan.kream.ui.product

import sizeselect.BrandSizeItem
import sizeselect.ListItem

internal object BrandSizeItemMatcher : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean = item is BrandSizeItem
}
