/*
 * Stateless singleton callback that, when invoked, reports a foreground transition to the listener
 * with the snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorForeground :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onForeground(snapshot)
        }
}
