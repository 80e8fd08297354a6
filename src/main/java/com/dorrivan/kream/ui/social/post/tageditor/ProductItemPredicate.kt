package com.dorrivan.kream.ui.social.post.tageditor

import functions.TriFunction

/**
 * True only for product items; the list and position are ignored.
 */
private object ProductItemPredicate : TriFunction<Any?, List<Any>?, Int, Boolean> {
    override fun invoke(item: Any?, items: List<Any>?, position: Int) = item is EditTagItem.ProductItem
}
