/*
 * Chooses the type selector row for a list entry by the entry's type alone; the list and position
 * are ignored.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object TypeSelectorItemMatcher : Function3<Any?, List<Any?>?, Int, Boolean> {

    override fun invoke(item: Any?, items: List<Any?>?, position: Int): Boolean =
        isTypeSelectorItem(item, items, position)

    fun isTypeSelectorItem(item: Any?, items: List<Any?>?, position: Int): Boolean {
        return item is FormItem.TypeSelectorViewItem
    }

}
