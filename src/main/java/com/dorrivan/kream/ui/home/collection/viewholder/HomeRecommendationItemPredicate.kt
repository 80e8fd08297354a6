/*
 * Matches adapter items by type alone and ignores the payload list and the position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem

object HomeRecommendationItemPredicate : (Any?, List<Any>?, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<Any>?, p3: Int): Boolean {
        return p1 is HomeCollectionAdapterItem.HomeRecommendationContainerItem
    }
}
