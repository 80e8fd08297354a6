/*
 * Matches list entries that are loading placeholder items. The list and id arguments fit the
 * predicate signature but are never read.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.ui.social.feed.SocialItem

object LoadingItemPredicate : (Any?, List<Any?>?, Int) -> Boolean {
    override fun invoke(forInstant: Any?, list: List<Any?>?, id: Int): Boolean {
        return isPlaceholderItem(forInstant, list, id)
    }

    fun isPlaceholderItem(forInstant: Any?, list: List<Any?>?, id: Int): Boolean {
        return (forInstant is SocialItem.LoadingItem)
    }
}
