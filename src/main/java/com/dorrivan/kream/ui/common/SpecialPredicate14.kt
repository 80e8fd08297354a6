package com.dorrivan.kream.ui.common

import display.DisplayItem

/**
 * True only for ChartItem items; the list and position are never consulted.
 */
class SpecialPredicate14 : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, pos: Int): Boolean {
        return item is DisplayItem.ChartItem
    }
}
