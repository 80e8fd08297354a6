package com.dorrivan.kream.ui.social.post.tageditor

import functions.TriFunction

/**
 * True only for empty items; the list and position are ignored.
 */
private object EmptyItemPredicate : TriFunction<Any?, List<Any>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>?, position: Int) = item is EditTagItem.EmptyItem
}
