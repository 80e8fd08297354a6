/*
 * Reports whether an adapter item is a PostImageItem.AddItem, ignoring the list and position
 * arguments; one shared instance is kept.
 */
package com.dorrivan.kream.ui.social.post.write

import kotlin.jvm.functions.Function3

class AddItemMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, int: Int): Boolean {
        return item is PostImageItem.AddItem
    }

    companion object {
        val instance = AddItemMatcher()
    }
}
