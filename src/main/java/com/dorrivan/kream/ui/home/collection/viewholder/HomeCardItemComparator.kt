/*
 * Two home card items count as the same only when they are equal.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

class HomeCardItemComparator:(HomeCardItem, HomeCardItem) -> Boolean {
    override fun invoke(p1: HomeCardItem, p2: HomeCardItem): Boolean {
        return p1 == p2
    }
}
