package com.dorrivan.kream.ui.home.collection.viewholder

import functions.TriFunction

class HomeCardLargeItemMatcher:TriFunction<Any,@JvmSuppressWildcards List<Any>,Int,Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        // Accepts every DefaultItem, whatever the surrounding list or position.
        return item is HomeCardItem.DefaultItem
    }
}
