/*
 * Matches any EmptyItem whatever the list or position; null and every other type give false.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import kotlin.jvm.functions.Function3

private object EmptyItemPredicate : Function3<Any?, List<Any>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>?, position: Int) = item is EditTagItem.EmptyItem
}
