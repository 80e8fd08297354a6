/*
 * Content check for card diffing, where two cards match only when equal by ==.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

internal object HorizontalMediumContainerItemEquals : (HomeCardItem, HomeCardItem) -> Boolean {
  override fun invoke(o: HomeCardItem, n: HomeCardItem): Boolean = o == n
}
