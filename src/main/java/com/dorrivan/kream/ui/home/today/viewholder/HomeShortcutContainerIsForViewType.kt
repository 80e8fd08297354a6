/*
 * Matches only HomeItem.ShortcutCollectionItem and ignores the list and position arguments.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import home.HomeItem

class HomeShortcutContainerIsForViewType : (Any, List<*>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<*>, position: Int): Boolean {
        return item is HomeItem.ShortcutCollectionItem
    }
}
