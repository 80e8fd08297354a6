package com.dorrivan.kream.ui.social.post.write

import functions.TriFunction

class SelectedImageItemMatcher : TriFunction<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, int: Int): Boolean {
        // Type check only; the list and position arguments are ignored.
        return item is PostImageItem.SelectedImageItem
    }
    companion object {
        val instance = SelectedImageItemMatcher()
    }
}
