/*
 * Stateless singleton callback that reports an orientation change to the listener with the
 * snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorOrientation :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onOrientationChanged(snapshot)
        }
}
