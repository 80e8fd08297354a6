/*
 * Matches any element that is a PortfolioListItem.SortItem, judging only its type, never the list
 * or index.
 */
package com.dorrivan.kream.ui.portfolio

import kotlin.jvm.functions.Function3

object SortItemMatcher : Function3<Any?, List<Any?>, Int, Any?> {
    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int): Any? =
        isSortItem(p1, p2, p3)

    fun isSortItem(o: Any?, list: List<Any?>, i: Int): Boolean =
        o is PortfolioListItem.SortItem
}
