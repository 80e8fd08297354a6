package com.dorrivan.kream.ui.home.collection.viewholder

import functions.TriFunction

/**
 * Matches by type only; the list and position are ignored.
 */
internal object HorizontalMediumItemIsMatch : TriFunction<Any?, List<Any>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean =
    item is HomeCardItem.DefaultItem
}
