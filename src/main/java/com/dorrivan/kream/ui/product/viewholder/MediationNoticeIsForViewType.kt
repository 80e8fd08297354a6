/*
 * Claims an item for the mediation notice row by its type alone; the list and position are
 * ignored.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.MediationNoticeItem

object MediationNoticeIsForViewType : (Any, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
      return item is MediationNoticeItem
  }
}
