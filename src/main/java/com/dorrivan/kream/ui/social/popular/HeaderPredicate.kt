/*
 * Accepts an item only when it is a SocialItem.Header, regardless of list and position.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.ui.social.feed.SocialItem

private class HeaderPredicate : Function3<Any, List<*>, Int, Boolean> {
    override fun invoke(item: Any, list: List<*>, position: Int): Boolean {
        return item is SocialItem.Header
    }
}
