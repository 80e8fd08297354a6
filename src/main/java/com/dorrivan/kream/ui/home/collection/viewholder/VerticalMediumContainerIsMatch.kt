/*
 * Selects the vertical medium container delegate only for a HomeCardVerticalMediumContainerItem.
 * The surrounding list and the position play no part in the match.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem

internal object VerticalMediumContainerIsMatch : Function3<Any?, List<Any>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
    item is HomeCardVerticalMediumContainerItem
}
