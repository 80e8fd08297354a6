/*
 * Matches a list entry as a section title purely by its type, ignoring the list and position
 * arguments.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object SectionTitleFieldMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean = isSectionTitleField(item, items, position)

    fun isSectionTitleField(item: Any?, items: List<*>?, position: Int): Boolean = item is FormItem.SectionTitleItem
}
