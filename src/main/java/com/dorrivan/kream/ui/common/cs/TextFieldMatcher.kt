/*
 * Matches a list entry as a text field purely by its type, ignoring the list and position.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object TextFieldMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean = isTextField(item, items, position)

    fun isTextField(item: Any?, items: List<*>?, position: Int): Boolean = item is FormItem.TextFieldItem
}
