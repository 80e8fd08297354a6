/*
 * Stateless singleton callback that, when invoked, reports a background transition to the listener
 * with the snapshot.
 */
package com.naver.prismplayer.analytics

internal object AnalyticsCollectorBackground :
        (AnalyticsListener, EventSnippet) -> Unit {

        override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
                listener.onBackground(snapshot)
        }
}
