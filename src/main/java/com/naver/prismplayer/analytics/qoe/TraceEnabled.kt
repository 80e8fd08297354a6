/*
 * Returns QoeAnalytics.TRACE each time it is invoked, without caching it.
 */
package com.naver.prismplayer.analytics.qoe

internal object TraceEnabled {
    operator fun invoke(): Boolean = QoeAnalytics.TRACE
}
