/*
 * Matches placeholder items by type alone; the list and position arguments are ignored.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.ui.social.feed.SocialItem

class IsPlaceholderItem: (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean = p1 is SocialItem.Placeholder
}
