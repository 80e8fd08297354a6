/*
 * Matches a list entry as a text view field purely by its type, ignoring the list and position.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object TextViewFieldMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean = isTextViewField(item, items, position)

    fun isTextViewField(item: Any?, items: List<*>?, position: Int): Boolean = item is FormItem.TextViewItem
}
