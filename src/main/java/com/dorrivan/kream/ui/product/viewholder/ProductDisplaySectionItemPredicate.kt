/*
 * Selects the section delegate: true only for ProductDisplaySectionItem, ignoring the list and the
 * position.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.ProductDisplaySectionItem

object ProductDisplaySectionItemPredicate : (Any, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is ProductDisplaySectionItem
    }
}
