/*
 * Accepts only DisplayItem.Caption items; the list and position arguments are never read.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.ui.common.DisplayItem

class SpecialPredicate12 : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, pos: Int): Boolean {
        return item is DisplayItem.Caption
    }
}
