/*
 * Delegate match test for the header row that accepts any ProductDisplayItem, whatever the list or
 * position.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.ProductDisplayItem

object ProductDisplayHeaderPredicate : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProductDisplayItem
}
