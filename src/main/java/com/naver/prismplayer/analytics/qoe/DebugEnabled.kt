/*
 * Returns QoeAnalytics.DEBUG each time it is invoked, without caching it.
 */
package com.naver.prismplayer.analytics.qoe

internal object DebugEnabled {
    operator fun invoke(): Boolean = QoeAnalytics.DEBUG
}
