/*
 * Matches a list entry as a pull-down field purely by its type; the list and position are ignored.
 */
package com.dorrivan.kream.ui.common.cs

import kotlin.jvm.functions.Function3

object PullDownFieldMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>?, position: Int): Boolean = isPullDownField(item, items, position)

    fun isPullDownField(item: Any?, items: List<*>?, position: Int): Boolean = item is FormItem.PullDownItem
}
