/*
 * Function object that forwards each snapshot to the listener's viewport-size callback.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorViewportSize : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onViewportSizeChanged(snapshot)
    }
}
