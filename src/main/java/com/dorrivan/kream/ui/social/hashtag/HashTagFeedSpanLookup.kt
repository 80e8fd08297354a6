package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.ui.social.feed.SocialItem

/**
 * Determines span size for hash tag feed items (full-span for empty placeholder)
 */
object HashTagFeedSpanLookup {

    /**
     * Returns the span size for the item at [position]
     */
    fun spanFor(item: SocialItem?, position: Int): Int {
        // Every item other than the empty placeholder takes a single span.
        return if (item is SocialItem.EmptyItem) position else 1
    }
}
