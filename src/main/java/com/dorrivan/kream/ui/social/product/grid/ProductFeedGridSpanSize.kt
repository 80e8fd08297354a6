package com.dorrivan.kream.ui.social.product.grid

import com.dorrivan.kream.ui.social.feed.SocialItem

/**
 * A null item also gets a single span, like any non-empty item.
 */
object ProductFeedGridSpanSize : (SocialItem?, Int) -> Int {
    override fun invoke(item: SocialItem?, size: Int): Int = when (item) {
        // the empty item takes the given size, every other item a single span
        is SocialItem.EmptyItem -> size
        else -> 1
    }
}
