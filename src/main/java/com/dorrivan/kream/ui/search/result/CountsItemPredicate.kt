/*
 * Matches list entries that are counts items. The list and id arguments fit the predicate
 * signature but are never read.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.social.feed.SocialItem

object CountsItemPredicate : (Any?, List<Any?>?, Int) -> Boolean {
    override fun invoke(forInstant: Any?, list: List<Any?>?, id: Int): Boolean {
        return isCountsItem(forInstant, list, id)
    }

    fun isCountsItem(forInstant: Any?, list: List<Any?>?, id: Int): Boolean {
        return (forInstant is SocialItem.CountsItem)
    }
}
