/*
 * Accepts any ProductDisplayItemWrapper item, ignoring the list and the position.
 */
package com.dorrivan.kream.ui.product.viewholder

import productdisplay.ProductDisplayItemWrapper

object ProductDisplayProfileIsForViewType : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
    return item is ProductDisplayItemWrapper
  }
}
