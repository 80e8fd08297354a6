/*
 * Matches only feed items that are pinned; the list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.ui.social.feed.SocialItem

class IsFlaggedFeedItem :(SocialItem, List<Any>, Int) -> Boolean {
    override fun invoke(p1: SocialItem, p2: List<Any>, p3: Int): Boolean = p1 is SocialItem.FeedItem && p1.pinned
}
