/*
 * Claims a list position for the header row type exactly when the item is a HeaderItem; the list
 * and position are not used.
 */
package com.dorrivan.kream.ui.product

import sizeselect.HeaderItem
import sizeselect.ListItem

internal object HeaderItemMatcher : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean = item is HeaderItem
}
