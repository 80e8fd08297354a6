package com.dorrivan.kream.ui.home.collection.viewholder

import functions.TriFunction
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem

/**
 * Matches by type only; the list and position are ignored.
 */
internal object VerticalMediumContainerIsMatch : TriFunction<Any?, List<Any>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
    item is HomeCardVerticalMediumContainerItem
}
