package com.dorrivan.kream.ui.social.post.write

import functions.TriFunction

class AddItemMatcher : TriFunction<Any?, List<*>?, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>?, int: Int): Boolean {
        // Matches on type alone; the list and position arguments are ignored.
        return item is PostImageItem.AddItem
    }

    companion object {
        val instance = AddItemMatcher()
    }
}
