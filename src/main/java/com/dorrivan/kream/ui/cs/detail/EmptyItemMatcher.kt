/*
 * Tells the list whether a row item is the empty row. Only the item's type is checked, and the
 * list and position are ignored.
 */
package com.dorrivan.kream.ui.cs.detail

internal object EmptyItemMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, position: Int): Boolean {
        return isEmptyItem(item, list, position)
    }
    fun isEmptyItem(item: Any?, list: List<*>?, position: Int): Boolean {
        return item is CsIssueItem.EmptyItem
    }
}
