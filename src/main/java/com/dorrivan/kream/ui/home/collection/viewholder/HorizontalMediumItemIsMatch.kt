/*
 * Chooses this delegate for any DefaultItem. The list and position are ignored.
 */
package com.dorrivan.kream.ui.home.collection.viewholder


internal object HorizontalMediumItemIsMatch : Function3<Any?, List<Any>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
    item is HomeCardItem.DefaultItem
}
