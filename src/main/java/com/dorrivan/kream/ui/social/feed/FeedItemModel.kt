package com.dorrivan.kream.ui.social.feed

import analytics.EventTracker

/**
 * The tracking face of the feed adapters: the screen's title, the position of the first feed row
 * (the rows above it are headers) and the extra log parameters.
 */
interface FeedItemModel : EventTracker {
    /**
     * The default is null, so callers must treat missing extras as null rather than as an empty
     * map.
     */
    val extras: Map<String, Any>?
        get() = null

    val order: Int

    val title: String

    companion object {
        /**
         * These count down from Integer.MAX_VALUE: TOP 2147483647, SECOND 2147483646, THIRD
         * 2147483645, FOURTH 2147483644. Adding one to TOP_ORDER wraps to Integer.MIN_VALUE.
         */
        const val TOP_ORDER = 2147483647
        const val SECOND_ORDER = 2147483646
        const val THIRD_ORDER = 2147483645
        const val FOURTH_ORDER = 2147483644
    }
}
