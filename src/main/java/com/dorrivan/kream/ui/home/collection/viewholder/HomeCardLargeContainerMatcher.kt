package com.dorrivan.kream.ui.home.collection.viewholder

import functions.TriFunction
import com.dorrivan.kream.ui.home.collection.HomeCollectionItem.HomeCardHorizontalLargeContainerItem

/**
 * Matches on item type alone; the list and position arguments never affect the result.
 */
class HomeCardLargeContainerMatcher:TriFunction<Any,@JvmSuppressWildcards List<Any>,Int,Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
      return item is HomeCardHorizontalLargeContainerItem
    }
}
