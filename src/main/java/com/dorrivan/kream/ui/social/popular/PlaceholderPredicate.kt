/*
 * Returns true exactly when the item is a SocialItem.Placeholder; list and position are ignored.
 */
package com.dorrivan.kream.ui.social.popular

import com.dorrivan.kream.ui.social.feed.SocialItem

private class PlaceholderPredicate :
    Function3<Any, List<*>, Int, Boolean> {
    override fun invoke(item: Any, list: List<*>, position: Int): Boolean {
        return item is SocialItem.Placeholder
    }
}
