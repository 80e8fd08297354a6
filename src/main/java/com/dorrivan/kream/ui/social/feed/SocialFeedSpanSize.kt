/*
 * Gives every feed item a span of one, whatever the span count.
 */
package com.dorrivan.kream.ui.social.feed

object SocialFeedSpanSize : (SocialItem, Int) -> Int {
    override fun invoke(item: SocialItem, spanCount: Int): Int {
        return 1
    }
}
