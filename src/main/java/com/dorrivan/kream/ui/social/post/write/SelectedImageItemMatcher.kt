/*
 * Reports whether an adapter item is a PostImageItem.SelectedImageItem, ignoring the list and
 * position arguments; one shared instance is kept.
 */
package com.dorrivan.kream.ui.social.post.write

import kotlin.jvm.functions.Function3

class SelectedImageItemMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, int: Int): Boolean {
        return item is PostImageItem.SelectedImageItem
    }
    companion object {
        val instance = SelectedImageItemMatcher()
    }
}
