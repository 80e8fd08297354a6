/*
 * Matches only default home card items; the list and position arguments are not used.
 */
package com.dorrivan.kream.ui.home.collection.viewholder


class HomeCardLargeItemMatcher:Function3<Any,@JvmSuppressWildcards List<Any>,Int,Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is HomeCardItem.DefaultItem
    }
}
