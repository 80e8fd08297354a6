/*
 * Chooses the related-exhibitions delegate for entries that are RelatedExhibitionsItem, judged by
 * type alone, regardless of list or position.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.RelatedExhibitionsItem

class RelatedExhibitionsItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is RelatedExhibitionsItem
    }

    companion object {
        val instance = RelatedExhibitionsItemMatcher()
    }
}
