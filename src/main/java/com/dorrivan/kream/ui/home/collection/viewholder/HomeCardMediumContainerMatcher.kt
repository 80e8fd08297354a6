/*
 * Selects the medium container row: it matches only HomeCardHorizontalMediumContainerItem
 * instances, whatever the list or position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem

class HomeCardMediumContainerMatcher:Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean {
        return item is HomeCardHorizontalMediumContainerItem
    }
}
