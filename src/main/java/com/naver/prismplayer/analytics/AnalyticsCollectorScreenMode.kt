/*
 * Stateless singleton callback that reports a screen mode change to the listener with the
 * snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorScreenMode :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onScreenModeChanged(snapshot)
        }
}
