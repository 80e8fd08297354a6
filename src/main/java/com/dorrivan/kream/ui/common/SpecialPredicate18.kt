/*
 * Accepts only DisplayItem.BoldCaption items; the list and position arguments are never read by
 * it.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.ui.common.DisplayItem

class SpecialPredicate18 : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, pos: Int): Boolean {
        return item is DisplayItem.BoldCaption
    }
}
