/*
 * Accepts only DisplayItem.DetailFAQLink items; the list and position arguments are never read by
 * it.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.ui.common.DisplayItem

class SpecialPredicate3 : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, pos: Int): Boolean {
        return item is DisplayItem.DetailFAQLink
    }
}
