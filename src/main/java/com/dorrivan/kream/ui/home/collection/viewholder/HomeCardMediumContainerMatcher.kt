package com.dorrivan.kream.ui.home.collection.viewholder

import functions.TriFunction
import com.dorrivan.kream.ui.home.collection.HomeCollectionItem.HomeCardHorizontalMediumContainerItem

class HomeCardMediumContainerMatcher:TriFunction<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        // Matches on item type alone; the list and position arguments never affect the result.
        return item is HomeCardHorizontalMediumContainerItem
    }
}
