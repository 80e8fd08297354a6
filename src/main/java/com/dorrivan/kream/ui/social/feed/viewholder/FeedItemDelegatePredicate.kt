/*
 * Tells the delegate adapter that this feed delegate handles an item only when it is a
 * `SocialItem.FeedItem`.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlin.jvm.functions.Function3

internal object FeedItemDelegatePredicate : Function3<Any, List<Any>, Int, Boolean> {

    override fun invoke(
        item: Any,
        items: List<Any>,
        position: Int
    ): Boolean = item is SocialItem.FeedItem
}
