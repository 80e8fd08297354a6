/*
 * Matches a SocialItem only when it is a FeedItem whose isHashFilterEnabled is true; the list and
 * position are not consulted.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.ui.social.feed.SocialItem

private object FeedItemPredicate :
    Function3<SocialItem, List<*>, Int, Boolean> {
    override fun invoke(item: SocialItem, list: List<*>, position: Int): Boolean {
        // The safe cast gives null for other item types, and comparing with true turns that null
        // into false.
        return (item as? SocialItem.FeedItem)?.isHashFilterEnabled == true
    }
}
