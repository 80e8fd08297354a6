/*
 * Selects the large container row: an item matches only when it is a
 * HomeCardHorizontalLargeContainerItem, and the list and position are ignored.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem

class HomeCardLargeContainerMatcher:Function3<Any,@JvmSuppressWildcards List<Any>,Int,Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
      return item is HomeCardHorizontalLargeContainerItem
    }
}
