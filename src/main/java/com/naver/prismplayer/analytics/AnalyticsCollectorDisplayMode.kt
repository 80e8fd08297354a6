/*
 * Stateless singleton callback that reports a display mode change to the listener with the
 * snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorDisplayMode :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onDisplayModeChanged(snapshot)
        }
}
